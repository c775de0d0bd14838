// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the member that app.ui2.ReviewCallback uses.
package yads;

/** Hands a player flag change to a player listener. */
public final class xn0 {
    public static void a(boolean enabled, ne2 listener) {
        listener.onEvent();
    }
}
