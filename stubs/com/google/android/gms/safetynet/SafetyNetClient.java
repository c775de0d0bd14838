// Stand-in for Google Play services SafetyNet (play-services-safetynet, not served by any registry
// this build reaches): the verify-apps query, which the stand-in cannot answer.
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SafetyNetClient {
    /** Fails at once: without Play services the setting is unknown. */
    public Task<SafetyNetApi.VerifyAppsUserResponse> isVerifyAppsEnabled() {
        return Tasks.forException(new UnsupportedOperationException("SafetyNet is not available"));
    }
}
