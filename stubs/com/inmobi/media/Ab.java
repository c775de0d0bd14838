// Stand-in for the InMobi SDK (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package com.inmobi.media;

/** An ad unit: keeps the last state update. */
public class Ab {
    public a7_2 state;
    public org.json.JSONObject payload;

    public static void a(Ab unit, a7_2 state, org.json.JSONObject payload) {
        unit.state = state;
        unit.payload = payload;
    }
}
