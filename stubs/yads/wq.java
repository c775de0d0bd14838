// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that dispatch.SwitchHandler and app.ui.compat.MultiTypeDispatcher use.
package yads;

public interface wq {
    /** Tells a listener of an event; an implementer without such events ignores it. */
    default void a(Object object, ew0 value) {
    }
}
