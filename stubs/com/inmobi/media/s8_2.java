// Stand-in for the InMobi SDK (not served by any registry): only what app.dictionary.ui.DispatchTask (a merged
// runnable of the game) names. The SDK's own step is not rebuilt: it changes nothing.
package com.inmobi.media;

import org.json.JSONObject;

public class s8_2 {
    public static void a(String name, s8_2 owner, JSONObject payload, String extra) {
    }
}
