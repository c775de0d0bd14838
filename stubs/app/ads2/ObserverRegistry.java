// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.CompletionListener): the registered observers.
package app.ads2;

import java.util.LinkedHashMap;

public final class ObserverRegistry {
    public static final LinkedHashMap entries = new LinkedHashMap();
}
