// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.DispatchRunnable uses.
package yads;

/** Shows one nx0 at a time. */
public class dd0 {
    public nx0 current;

    public void b(nx0 value) {
        current = value;
    }

    /** Posted by app.drm.SwitchTask (kind 27). */
    public void a() {
    }
}
