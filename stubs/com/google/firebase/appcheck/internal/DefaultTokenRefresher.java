// Stand-in for Firebase App Check's token refresher (not served by any registry): only the failure
// callback the game's merged listener (FailureDispatcher 2) calls.
package com.google.firebase.appcheck.internal;

import android.util.Log;

public class DefaultTokenRefresher {
    /** Refresh attempts that failed in a row. */
    public int failures;

    /** A token refresh failed: counted, and logged. */
    public static void a(DefaultTokenRefresher refresher, Exception e) {
        refresher.failures++;
        Log.w("DefaultTokenRefresher", "Token refresh failed", e);
    }
}
