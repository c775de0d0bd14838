// Stand-in for the Chartboost SDK (an obfuscated class, not served by any registry; the SDK is absent here): only
// what the Yandex Chartboost adapter calls.
package t2;

/** A cache error: its code. */
public class b_2 {
    public static final int NO_AD_FOUND = 3;
    public final int a;

    public b_2(int code) {
        a = code;
    }
}
