// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (the image
// caches): the folders cached files live in.
package sg.bigo.ads.common;

import android.content.Context;

import java.io.File;

public final class CacheDirUtils {
    private CacheDirUtils() {
    }

    public static String getImageDir(Context context) {
        return new File(context.getCacheDir(), "bigo_image").getPath();
    }

    public static String getIconDir(Context context) {
        return new File(context.getCacheDir(), "bigo_icon").getPath();
    }
}
