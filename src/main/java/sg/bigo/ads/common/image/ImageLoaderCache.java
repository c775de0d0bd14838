/*
 * The image flavour of CacheBase, parallel to IconLoaderCache. It uses BitmapCacheManager's image
 * LRU cache and the image directory, and getMaxSize comes straight from config.getSize(). Keys
 * pass unchanged to the memory cache and are appended to the directory to name the file.
 */
package sg.bigo.ads.common.image;

import android.content.Context;

import java.io.File;

import sg.bigo.ads.common.BitmapHolder;
import sg.bigo.ads.common.CacheDirUtils;
import sg.bigo.ads.common.config.cache.CacheConfig;
import sg.bigo.ads.common.log.LogUtils;

public final class ImageLoaderCache extends CacheBase {
    private ImageLoaderCache() {
        this.config = new CacheConfig();
    }

    @Override // sg.bigo.ads.common.image.CacheBase
    public final String getName() {
        return "ImageLoader";
    }

    @Override // sg.bigo.ads.common.image.CacheBase
    public final int getMaxSize() {
        // No unlimited check here, unlike IconLoaderCache, which maps limited == 0 to
        // Integer.MAX_VALUE.
        return this.config.getSize();
    }

    @Override // sg.bigo.ads.common.image.CacheBase
    public final BitmapHolder get(Context context, String str) {
        return BitmapCacheManager.getInstance(context).imageCache.get(str);
    }

    @Override // sg.bigo.ads.common.image.CacheBase
    public final void put(Context context, String str, BitmapHolder bitmapHolder) {
        BitmapCacheManager bitmapCacheManager = BitmapCacheManager.getInstance(context);
        // A recycled bitmap is skipped, since a cached entry must stay drawable.
        if (bitmapHolder.bitmap.isRecycled()) {
            return;
        }
        bitmapCacheManager.imageCache.put(str, bitmapHolder);
        // Logs the byte budget minus the bytes now held by the image cache; for example, a budget
        // of 8000000 with 3000000 used logs 5000000.
        LogUtils.log(0, 3, "BitmapCacheManager", "The left cache size: " + (BitmapCacheManager.cacheSizeBytes.get() - bitmapCacheManager.imageCache.size()));
    }

    @Override // sg.bigo.ads.common.image.CacheBase
    public final void remove(Context context, String str) {
        // Removes only the memory entry; the file at getFilePath stays.
        BitmapCacheManager.getInstance(context).imageCache.remove(str);
    }

    @Override // sg.bigo.ads.common.image.CacheBase
    public final void clear(Context context) {
        // evictAll clears the in-memory image cache; files under the image directory are left in
        // place.
        BitmapCacheManager.getInstance(context).imageCache.evictAll();
    }

    @Override // sg.bigo.ads.common.image.CacheBase
    public final String getFilePath(Context context, String str) {
        return CacheDirUtils.getImageDir(context) + File.separator + str;
    }

    @Override // sg.bigo.ads.common.image.CacheBase
    public final String getCacheDir(Context context) {
        return CacheDirUtils.getImageDir(context);
    }

    public static final class InstanceHolder {
        private static final ImageLoaderCache instance = new ImageLoaderCache((byte) 0);

        public static ImageLoaderCache getInstance() {
            return instance;
        }
    }

    public ImageLoaderCache(byte b) {
        this();
    }
}
