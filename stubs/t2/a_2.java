// Stand-in for the Chartboost SDK (an obfuscated class, not served by any registry; the SDK is absent here): only
// what the Yandex Chartboost adapter calls.
package t2;

/** Error code conversion. */
public final class a_2 {
    private a_2() {
    }

    /** The mediation error code of a cache error code (the same number). */
    public static int c(int code) {
        return code;
    }
}
