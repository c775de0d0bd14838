// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers: the precache limits of the config.
package app.ads2;

import org.json.JSONObject;

public class PrecacheConfig {
    public final long maxBytes;
    public final int maxUnitsPerTimeWindow;
    public final int maxUnitsPerTimeWindowCellular;
    public final long timeWindow;
    public final long ttl;

    public PrecacheConfig(JSONObject json) {
        maxBytes = json.optLong("maxBytes", 52428800L);
        maxUnitsPerTimeWindow = json.optInt("maxUnitsPerTimeWindow", 10);
        maxUnitsPerTimeWindowCellular = json.optInt("maxUnitsPerTimeWindowCellular", 10);
        timeWindow = json.optLong("timeWindow", 18000L);
        ttl = json.optLong("ttl", 604800L);
    }
}
