// Stand-in for Firebase In-App Messaging (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal r_2/n/u_2 (merged callbacks of the game) and app.inappmessaging.builders use.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;

/** The campaigns already shown. */
public class CampaignImpressionList extends GeneratedMessageLite {
    public final List<String> campaignIds = new ArrayList<>();

    /** app.inappmessaging.builders.CampaignImpressionListBuilder adds the impressions shown. */
    public void addAlreadySeenCampaigns(CampaignImpression impression) {
        campaignIds.add(impression.campaignId);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return method == MethodToInvoke.NEW_MUTABLE_INSTANCE ? new CampaignImpressionList() : null;
    }
}
