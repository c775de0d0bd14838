// Stand-in for Firebase In-App Messaging (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal r_2/n/u_2 (merged callbacks of the game) and app.inappmessaging.builders use.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;

/** The campaigns the server found eligible. */
public class FetchEligibleCampaignsResponse extends GeneratedMessageLite {
    public final List<Object> messages = new ArrayList<>();
    public long expirationEpochTimestampMillis;

    /** app.inappmessaging.builders.FetchEligibleCampaignsResponseBuilder sets it. */
    public void setExpirationEpochTimestampMillis(long millis) {
        expirationEpochTimestampMillis = millis;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return method == MethodToInvoke.NEW_MUTABLE_INSTANCE ? new FetchEligibleCampaignsResponse() : null;
    }
}
