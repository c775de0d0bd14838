/*
 * Protobuf lite builder for the fetch response with one setter, for the expiration time in epoch
 * milliseconds. copyOnWrite runs first, so a response built earlier keeps its old value.
 */
package app.inappmessaging.builders;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FetchEligibleCampaignsResponseBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  public FetchEligibleCampaignsResponseBuilder(GeneratedMessageLite lite) {
    super(lite);
  }

  public final void setExpirationEpochTimestampMillis2(long expirationEpochTimestampMillis) {
    copyOnWrite();
    ((FetchEligibleCampaignsResponse) instance).setExpirationEpochTimestampMillis(expirationEpochTimestampMillis);
  }

}
