// Stand-in for the Amazon Publisher Services SDK (not served by any registry), written from its
// callers (ApsExternalUserId): logs a null argument.
package com.amazon.aps.ads;

public final class ApsAdUtils {
    private ApsAdUtils() {
    }

    public static void checkNullAndLogInvalidArg(Object argument) {
        if (argument == null) {
            ApsLog.e("ApsAdUtils", "Invalid argument: null");
        }
    }
}
