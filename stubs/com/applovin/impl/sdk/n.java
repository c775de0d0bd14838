// Stand-in for the AppLovin SDK (not served by any registry): only the members that
// app.support.AppUtils uses.
package com.applovin.impl.sdk;

import android.util.Log;

/** The SDK's logger. */
public class n {
    /** Logs the message under the tag. */
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
