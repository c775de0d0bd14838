// Stand-in for the Tapjoy SDK (not served by any registry): only the members that
// app.ui.callbacks.ActionRunnable uses.
package com.tapjoy.internal;

import com.tapjoy.TJSetUserIDListener;

public final class w1_2 {
    /** The user id the SDK reports with. */
    public static String userId;

    private w1_2() {
    }

    /** Sets the user id; the listener hears nothing, as no Tapjoy server confirms it. */
    public static void a(String id, TJSetUserIDListener listener) {
        userId = id;
    }
}
