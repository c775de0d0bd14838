// Stand-in for the Chartboost SDK (an obfuscated class, not served by any registry; the SDK is absent here): only
// what the Yandex Chartboost adapter calls.
package t2;

/** A click event of an ad. */
public class e {
    public final r2.a_2 a;

    public e(r2.a_2 ad) {
        a = ad;
    }
}
