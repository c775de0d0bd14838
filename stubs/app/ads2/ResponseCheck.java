// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, VideoAdTracker): a JSON put that never throws.
package app.ads2;

import org.json.JSONObject;

public final class ResponseCheck {
    public static void put(JSONObject json, String name, Object value) {
        try {
            json.put(name, value);
        } catch (Exception e) {
            e.toString();
        }
    }
}
