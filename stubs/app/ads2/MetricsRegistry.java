// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.VideoProgressTask): the registered metrics.
package app.ads2;

import java.util.LinkedHashMap;

public final class MetricsRegistry {
    public static final LinkedHashMap entries = new LinkedHashMap();
}
