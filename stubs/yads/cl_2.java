// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.DispatchRunnable uses.
package yads;

/** Receives a text value; the last one is kept. */
public class cl_2 {
    public String value;

    public void b(String value) {
        this.value = value;
    }

    public nx0 item;
    public va0 event;

    /** A loaded media item with its event (MultiTaskRunnable case 15). */
    public void b(nx0 item, va0 event) {
        this.item = item;
        this.event = event;
    }
}
