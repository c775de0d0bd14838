// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.DispatchRunnable uses.
package yads;

import android.graphics.Bitmap;

/** Receives a loaded image; the last one is kept. */
public class cq_2 {
    public Bitmap image;

    public static void a(cq_2 target, Bitmap image) {
        target.image = image;
    }
}
