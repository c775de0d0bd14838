// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its subclasses (IconLoaderCache,
// ImageLoaderCache) and BitmapLoader: a two-level bitmap cache. Nothing is downloaded: a load answers from
// the memory cache or the cached file, else ends in onFailure.
package sg.bigo.ads.common.image;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.concurrent.Executor;

import sg.bigo.ads.common.BitmapHolder;
import sg.bigo.ads.common.config.cache.CacheConfig;

public abstract class CacheBase {
    protected CacheConfig config;

    public abstract String getName();

    public abstract int getMaxSize();

    public abstract BitmapHolder get(Context context, String str);

    public abstract void put(Context context, String str, BitmapHolder bitmapHolder);

    public abstract void remove(Context context, String str);

    public abstract void clear(Context context);

    public abstract String getFilePath(Context context, String str);

    public abstract String getCacheDir(Context context);

    private static String key(String url) {
        return Integer.toHexString(url.hashCode());
    }

    public boolean isCached(Context context, String url) {
        return get(context, key(url)) != null || new File(getFilePath(context, key(url))).exists();
    }

    public void load(Context context, Executor executor, String url, boolean z, Buffers buffers) {
        BitmapHolder holder = get(context, key(url));
        if (holder == null && new File(getFilePath(context, key(url))).exists()) {
            android.graphics.Bitmap bitmap = BitmapFactory.decodeFile(getFilePath(context, key(url)));
            if (bitmap != null) {
                holder = new BitmapHolder(bitmap);
                put(context, key(url), holder);
            }
        }
        if (buffers == null) {
            return;
        }
        if (holder != null) {
            buffers.onSuccess(holder.bitmap, new CoroutineContextElement());
        } else {
            buffers.onFailure(0, "no network loading in this build", url);
        }
    }
}
