// Stand-in for the InMobi SDK (not served by any registry): only what app.dictionary.ui.DispatchTask (a merged
// runnable of the game) names. The SDK is never started here: no ad server is reached.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

public class InMobiSdk {
    public static void a(Context context, SdkInitializationListener listener, String accountId, JSONObject consent) {
    }
}
