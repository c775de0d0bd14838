// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package yads;

/** A listener event: invoked once per listener. */
public interface l00 {
    void invoke(Object listener);
}
