// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.DispatchRunnable uses.
package yads;

/** Receives a text value; the last one is kept. */
public class cl_2 {
    public String value;

    public void b(String value) {
        this.value = value;
    }
}
