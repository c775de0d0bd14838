// Stand-in for Google Play services SafetyNet (play-services-safetynet, not served by any registry
// this build reaches): the answer type of the verify-apps query.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {
    class VerifyAppsUserResponse {
        public boolean isVerifyAppsEnabled() {
            return false;
        }
    }
}
