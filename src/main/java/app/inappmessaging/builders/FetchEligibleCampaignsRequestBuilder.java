/*
 * Protobuf lite builder for the request that fetches eligible in-app campaigns. It sets the client
 * signals, the project number and the requesting client app, and it appends previously seen
 * campaigns. Each method calls copyOnWrite before delegating to the message, so a message built
 * earlier stays unchanged.
 */
package app.inappmessaging.builders;

import com.google.developers.mobile.targeting.proto.ClientSignalsProto$ClientSignals;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.ClientAppInfo;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class FetchEligibleCampaignsRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

  public FetchEligibleCampaignsRequestBuilder(GeneratedMessageLite lite) {
    super(lite);
  }

  public final void setClientSignals2(ClientSignalsProto$ClientSignals signals)
  {
    copyOnWrite();
    ((FetchEligibleCampaignsRequest) instance).setClientSignals(signals);
  }

  public final void setProjectNumber2(String number)
  {
    copyOnWrite();
    ((FetchEligibleCampaignsRequest) instance).setProjectNumber(number);
  }

  public final void setRequestingClientApp2(ClientAppInfo info)
  {
    copyOnWrite();
    ((FetchEligibleCampaignsRequest) instance).setRequestingClientApp(info);
  }

  /**
   * Appends every element after any campaigns already present rather than replacing them; calling
   * it twice keeps both batches.
   */
  public final void addAllAlreadySeenCampaigns2(List campaigns)
  {
    copyOnWrite();
    ((FetchEligibleCampaignsRequest) instance).addAllAlreadySeenCampaigns(campaigns);
  }

}
