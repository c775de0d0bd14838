// Stand-in for the Chartboost SDK (an obfuscated class, not served by any registry; the SDK is absent here): only
// what the Yandex Chartboost adapter calls.
package t2;

/** A cache event of an ad. */
public class c_2 {
    public final r2.a_2 a;

    public c_2(r2.a_2 ad) {
        a = ad;
    }
}
