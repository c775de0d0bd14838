// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package yads;

/** Restores an object from a Bundle. */
public interface du {
    xq fromBundle(android.os.Bundle bundle);
}
