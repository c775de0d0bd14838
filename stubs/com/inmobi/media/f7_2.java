// Stand-in for the InMobi SDK (not served by any registry): only what app.dictionary.ui.DispatchTask (a merged
// runnable of the game) names. The SDK's own step is not rebuilt: it changes nothing.
package com.inmobi.media;

import android.content.Context;

public class f7_2 {
    public static void a(f7_2 owner, Context context, String url, Y6 listener) {
    }
}
