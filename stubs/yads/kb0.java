// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that dispatch.SwitchHandler uses.
package yads;

public final class kb0 {
    private kb0() {
    }

    /** Hands the value to the target; the stand-in target keeps nothing. */
    public static void a(af_2 target, ew0 value) {
    }
}
