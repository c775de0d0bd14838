// Stand-in for Firebase In-App Messaging (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal r_2/n/u_2 and app.auth.flow's dispatchers (merged
// callbacks of the game) use.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import reactive.ResultEmitter;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

/** Fetches the eligible campaigns and picks the one to show; the stand-in reaches no server. */
public class InAppMessageStreamManager {
    public static FetchEligibleCampaignsResponse lastResponse;

    /** A fetch succeeded. */
    public static void h(FetchEligibleCampaignsResponse response) {
        lastResponse = response;
        Log.i("FIAM.Headless", "Successfully fetched " + response.messages.size() + " messages from backend");
    }

    /** A fetch failed. */
    public static void n(Throwable error) {
        Log.w("FIAM.Headless", "Service fetch error: " + error.getMessage());
    }

    /** The campaign's id, the key it is counted under. */
    public static Object b(CampaignProto$ThickContent content) {
        return content.campaignId;
    }

    /** The fetch for this installation, leaving out the campaigns already shown: none without a server. */
    public static Object E(InAppMessageStreamManager manager, CampaignImpressionList shown, InstallationIdResult installation) {
        return new FetchEligibleCampaignsResponse();
    }

    /** A task feeding the stream succeeded: its result goes to the emitter. */
    public static void m(ResultEmitter emitter, Object result) {
        emitter.onSuccess(result);
    }

    /** A task feeding the stream failed: the error goes to the emitter. */
    public static void f(ResultEmitter emitter, Exception e) {
        emitter.onError(e);
    }
}
