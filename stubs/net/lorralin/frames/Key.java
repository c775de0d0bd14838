// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its callers (app.ads2.VideoAdTracker; app.ads2.ServiceFactory2 hands one to the request router): the partner (vendor) key.
package net.lorralin.frames;

public class Key {
    public final String name;
    public final String version;

    public Key() {
        this(null, null);
    }

    public Key(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
