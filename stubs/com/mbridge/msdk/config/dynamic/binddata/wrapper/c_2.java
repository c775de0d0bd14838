// Stand-in for the Mintegral (mbridge) SDK (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

import java.util.HashMap;
import java.util.Map;

/** A data binding: keeps the values bound by key. */
public class c_2 {
    public final Map<String, Object> values = new HashMap<>();
}
