// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that dispatch.SwitchHandler and app.ui.compat.MultiTypeDispatcher use.
package yads;

public interface sq0 {
    /** Takes a value; an implementer that is not a consumer of this kind ignores it. */
    default void accept(Object object) {
    }
}
