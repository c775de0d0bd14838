// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that dispatch.SwitchHandler uses.
package yads;

public final class i73 {
    private i73() {
    }

    /** Restores the object kept in the bundle. */
    public static xq a(android.os.Bundle bundle) {
        return new BundleValue(bundle);
    }
}
