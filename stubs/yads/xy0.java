// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that dispatch.SwitchHandler uses.
package yads;

/** Restores an object from a Bundle. */
public interface xy0 {
    xq fromBundle(android.os.Bundle bundle);
}
