// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package yads;

public final class dm1 {
    private dm1() {
    }

    /** Restores the value kept in the bundle. */
    public static xq a(android.os.Bundle bundle) {
        return new BundleValue(bundle);
    }
}
