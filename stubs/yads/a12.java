// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package yads;

/** A media parser error. */
public class a12 extends java.io.IOException {
    public a12(String message) {
        super(message);
    }
}
