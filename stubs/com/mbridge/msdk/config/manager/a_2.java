// Stand-in for the Mintegral (mbridge) SDK internals (not served by any registry): only the members
// app.dictionary.ui.DispatchRunnable uses.
package com.mbridge.msdk.config.manager;

import java.util.concurrent.ConcurrentHashMap;

/** The SDK's settings by key. */
public final class a_2 {
    public static final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    private a_2() {
    }

    public static void c(String key, String value) {
        values.put(key, value);
    }
}
