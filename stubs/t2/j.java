// Stand-in for the Chartboost SDK (an obfuscated class, not served by any registry; the SDK is absent here): only
// what the Yandex Chartboost adapter calls.
package t2;

/** A show event of an ad. */
public class j {
    public final r2.a_2 a;

    public j(r2.a_2 ad) {
        a = ad;
    }
}
