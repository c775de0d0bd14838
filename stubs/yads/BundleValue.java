// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that dispatch.SwitchHandler uses.
package yads;

/** An object restored from a Bundle: it keeps the bundle and gives it back. */
final class BundleValue implements xq {
    final android.os.Bundle bundle;

    BundleValue(android.os.Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public android.os.Bundle toBundle() {
        return new android.os.Bundle(bundle);
    }
}
