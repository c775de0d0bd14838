// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package yads;

public final class f63 {
    private f63() {
    }

    /** Restores the value kept in the bundle. */
    public static xq b(android.os.Bundle bundle) {
        return new BundleValue(bundle);
    }
}
