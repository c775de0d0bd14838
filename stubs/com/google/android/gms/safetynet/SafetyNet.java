// Stand-in for Google Play services SafetyNet (play-services-safetynet, not served by any registry
// this build reaches): only the client lookup that app.device.VerifyAppsCheck calls.
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }
}
