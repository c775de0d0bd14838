// Stand-in for Firebase In-App Messaging (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.u_2 (a merged callback of the game) uses.
package com.google.firebase.inappmessaging.model;

/** A message of a campaign. */
public class InAppMessage {
    public final String campaignId;

    public InAppMessage(String campaignId) {
        this.campaignId = campaignId;
    }
}
