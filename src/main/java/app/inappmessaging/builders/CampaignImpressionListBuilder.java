/*
 * Protobuf lite builder for CampaignImpressionList that appends one impression at a time to the
 * list of already-seen campaigns. copyOnWrite runs before each append, so a list returned by an
 * earlier build is left unchanged.
 */
package app.inappmessaging.builders;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CampaignImpressionListBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  public CampaignImpressionListBuilder(GeneratedMessageLite lite) {
    super(lite);
  }

  public final void addAlreadySeenCampaign(CampaignImpression campaignImpression) {
    copyOnWrite();
    ((CampaignImpressionList) instance).addAlreadySeenCampaigns(campaignImpression);
  }
}
