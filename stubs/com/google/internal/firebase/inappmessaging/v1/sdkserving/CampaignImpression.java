// Stand-in for a Firebase In-App Messaging server proto (not served by a Maven Central package), written from its callers (app.inappmessaging.builders): one campaign shown and when. A plain lite message (no wire schema here).
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.GeneratedMessageLite;

public class CampaignImpression extends GeneratedMessageLite {
    public String campaignId = "";
    public long impressionTimestampMillis;

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setImpressionTimestampMillis(long millis) {
        this.impressionTimestampMillis = millis;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return method == MethodToInvoke.NEW_MUTABLE_INSTANCE ? new CampaignImpression() : null;
    }
}
