/*
 * Icon-specific CacheBase that keeps bitmaps in the in-memory icon cache owned by
 * BitmapCacheManager and places files under the icon directory from CacheDirUtils. It is used as a
 * singleton through InstanceHolder. Each memory operation looks up the manager for the given
 * context, so every call needs a context. The size limit comes from the default CacheConfig
 * created in the constructor.
 */
package sg.bigo.ads.common.image;

import android.content.Context;

import java.io.File;

import sg.bigo.ads.common.BitmapHolder;
import sg.bigo.ads.common.CacheDirUtils;
import sg.bigo.ads.common.config.cache.CacheConfig;
import sg.bigo.ads.common.log.LogUtils;

public final class IconLoaderCache extends CacheBase {
    private IconLoaderCache() {
        this.config = new CacheConfig();
    }

    @Override // sg.bigo.ads.common.image.CacheBase
    public final String getName() {
        return "IconLoader";
    }

    @Override // sg.bigo.ads.common.image.CacheBase
    public final int getMaxSize() {
        CacheConfig cacheConfig = this.config;
        // A limited value of 0 means no cap, so the largest int is returned; any other value uses
        // config.size.
        if (cacheConfig.limited == 0) {
            return Integer.MAX_VALUE;
        }
        return cacheConfig.size;
    }

    @Override // sg.bigo.ads.common.image.CacheBase
    public final BitmapHolder get(Context context, String str) {
        return BitmapCacheManager.getInstance(context).iconCache.get(str);
    }

    @Override // sg.bigo.ads.common.image.CacheBase
    public final void put(Context context, String str, BitmapHolder bitmapHolder) {
        BitmapCacheManager bitmapCacheManager = BitmapCacheManager.getInstance(context);
        // Recycled bitmaps are dropped here, so the cache never holds a bitmap that cannot be
        // drawn.
        if (bitmapHolder.bitmap.isRecycled()) {
            return;
        }
        bitmapCacheManager.iconCache.put(str, bitmapHolder);
        // Logs the remaining capacity as cacheSizeBytes minus the current cache size; a limit of
        // 8000000 with 3000000 used logs 5000000.
        LogUtils.log(0, 3, "BitmapCacheManager", "The left cache size: " + (BitmapCacheManager.cacheSizeBytes.get() - bitmapCacheManager.iconCache.size()));
    }

    @Override // sg.bigo.ads.common.image.CacheBase
    public final void remove(Context context, String str) {
        BitmapCacheManager.getInstance(context).iconCache.remove(str);
    }

    @Override // sg.bigo.ads.common.image.CacheBase
    public final void clear(Context context) {
        BitmapCacheManager.getInstance(context).iconCache.evictAll();
    }

    @Override // sg.bigo.ads.common.image.CacheBase
    public final String getFilePath(Context context, String str) {
        // The key is used unchanged as the file name, so "abc.png" under an icon dir ".../icon"
        // gives ".../icon/abc.png".
        return CacheDirUtils.getIconDir(context) + File.separator + str;
    }

    @Override // sg.bigo.ads.common.image.CacheBase
    public final String getCacheDir(Context context) {
        return CacheDirUtils.getIconDir(context);
    }

    public static final class InstanceHolder {
        /**
         * The holder class creates the instance on its first use, and class loading makes that
         * creation happen once.
         */
        private static final IconLoaderCache instance = new IconLoaderCache((byte) 0);

        public static IconLoaderCache getInstance() {
            return instance;
        }
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one that sets
     * up the default config.
     */
    public IconLoaderCache(byte b) {
        this();
    }
}
