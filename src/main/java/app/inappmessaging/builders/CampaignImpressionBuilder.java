/*
 * Protobuf lite builder for CampaignImpression with two setters: the campaign id and the
 * impression time in milliseconds. Each setter calls copyOnWrite first, so changes never reach a
 * message already returned by build.
 */
package app.inappmessaging.builders;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.protobuf.GeneratedMessageLite;

public final class CampaignImpressionBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements CampaignImpressionOrBuilder {

  public CampaignImpressionBuilder(GeneratedMessageLite lite) {
    super(lite);
  }

  public final void setCampaignId2(String campaignId) {
    copyOnWrite();
    ((CampaignImpression) instance).setCampaignId(campaignId);
  }

  public final void setImpressionTimestampMillis2(long value) {
    copyOnWrite();
    ((CampaignImpression) instance).setImpressionTimestampMillis(value);
  }
}
