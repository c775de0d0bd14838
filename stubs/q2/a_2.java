// Stand-in for the Chartboost SDK (an obfuscated class, not served by any registry; the SDK is absent here): only
// what the Yandex Chartboost adapter calls.
package q2;

/** The SDK's start state. */
public final class a_2 {
    private a_2() {
    }

    /** Whether the SDK has started; without the SDK it never has. */
    public static boolean b() {
        return false;
    }
}
