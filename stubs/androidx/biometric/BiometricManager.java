// Stand-in for AndroidX Biometric (androidx.biometric), which this build's registry doesn't serve:
// the check for biometric hardware; it answers that the device has none.
package androidx.biometric;

import android.content.Context;

public final class BiometricManager {
    public static final int BIOMETRIC_SUCCESS = 0;
    public static final int BIOMETRIC_ERROR_NO_HARDWARE = 12;

    public static final class Authenticators {
        public static final int BIOMETRIC_WEAK = 255;
    }

    public static BiometricManager from(Context context) {
        return new BiometricManager();
    }

    public int canAuthenticate(int authenticators) {
        return BIOMETRIC_ERROR_NO_HARDWARE;
    }
}
