// Stand-in for a Mad SDK view (not served by any registry), written from its callers (ImageActivity): the image
// view of the full-screen image ad; shown unscaled here.
package com.mad.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView {
    private Bitmap bitmap;

    public ZoomableImageView(Context context) {
        super(context);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
