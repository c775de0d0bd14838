// Stand-in for the Mintegral (mbridge) SDK (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public final class a_2 {
    private a_2() {
    }

    /** Binds the value under the key. */
    public static void a(c_2 binding, String key, Object value) {
        binding.values.put(key, value);
    }
}
