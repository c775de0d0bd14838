// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package yads;

/** A player listener. */
public interface ne2 {
    void onEvent();
}
