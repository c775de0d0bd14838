// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers
// (ImageViewLoader): decodes a local image file.
package sg.bigo.ads.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap decodeFile(String path, Context context) {
        return BitmapFactory.decodeFile(path);
    }
}
