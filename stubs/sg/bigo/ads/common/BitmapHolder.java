// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (the image
// caches): a cached bitmap.
package sg.bigo.ads.common;

import android.graphics.Bitmap;

public class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
