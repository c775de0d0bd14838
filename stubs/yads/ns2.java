// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that dispatch.SwitchHandler uses.
package yads;

public final class ns2 {
    private ns2() {
    }

    public static void a(ls2 value) {
    }
}
