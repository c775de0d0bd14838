// Stand-in for Firebase In-App Messaging (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal r_2/n/u_2 (merged callbacks of the game) use.
package com.google.internal.firebase.inappmessaging.v1;

/** A campaign with its content. */
public class CampaignProto$ThickContent {
    public final String campaignId;

    public CampaignProto$ThickContent(String campaignId) {
        this.campaignId = campaignId;
    }
}
