// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its caller (app.ads2.VideoAdTracker): the partner (vendor) key.
package net.lorralin.frames;

public class Key {
    public final String name;
    public final String version;

    public Key(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
