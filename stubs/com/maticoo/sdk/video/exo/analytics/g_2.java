// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo.analytics;

import java.util.Random;

/** Makes session ids. */
public final class g_2 {
    private static final Random RANDOM = new Random();

    private g_2() {
    }

    public static Object a() {
        byte[] bytes = new byte[12];
        RANDOM.nextBytes(bytes);
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
    }
}
