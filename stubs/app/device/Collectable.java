// Stand-in for the device-fingerprint library (zone.bi.mobile.fingerprint, not served by any registry):
// an attribute that keeps its last value in a cache.
package app.device;

public interface Collectable {
    CacheStore getLocator();
}
