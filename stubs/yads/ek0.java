// Stand-in for the Yandex Mobile Ads SDK internals (package yads) (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.n (a merged callback of the game) uses.
package yads;

import java.util.HashMap;
import java.util.Map;

/** Keeps the results of the ad requests by their key. */
public class ek0 {
    public final Map<String, jm3> results = new HashMap<>();

    public static void a(ek0 store, String key, jm3 result) {
        store.results.put(key, result);
    }

    /** Posted by app.drm.SwitchTask (kind 28). */
    public static void a(ek0 store) {
    }
}
