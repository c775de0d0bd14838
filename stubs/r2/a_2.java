// Stand-in for the Chartboost SDK (an obfuscated class, not served by any registry; the SDK is absent here): only
// what the Yandex Chartboost adapter calls.
package r2;

/** An ad of a location. */
public interface a_2 {
    String getLocation();
}
