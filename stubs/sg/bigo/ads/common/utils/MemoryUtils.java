// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers
// (BitmapCacheManager): the memory cache budget in bytes, an eighth of the heap.
package sg.bigo.ads.common.utils;

import android.content.Context;

public final class MemoryUtils {
    private MemoryUtils() {
    }

    public static int getCacheSize(Context context) {
        return (int) (Runtime.getRuntime().maxMemory() / 8);
    }
}
