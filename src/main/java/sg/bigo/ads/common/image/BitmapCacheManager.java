/*
 * Holds two in-memory LRU caches of decoded bitmaps, one for images and one for icons, which
 * ImageLoaderCache and IconLoaderCache read and write. Each cache measures entries by bitmap byte
 * size and takes its limit from cacheSizeBytes at construction. getInstance must therefore set
 * cacheSizeBytes from MemoryUtils before the lazily created holder instance is first touched. Both
 * caches receive the same limit, so together they can hold twice that many bytes.
 */
package sg.bigo.ads.common.image;

import android.content.Context;
import android.util.LruCache;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

import sg.bigo.ads.common.BitmapHolder;
import sg.bigo.ads.common.log.LogUtils;
import sg.bigo.ads.common.utils.MemoryUtils;

final class BitmapCacheManager {
    /**
     * Zero means not yet computed; getInstance fills it in. It must be positive by the time the
     * caches are built, since LruCache rejects a non-positive maximum.
     */
    static final AtomicInteger cacheSizeBytes = new AtomicInteger(0);
    @NonNull
    final LruCache<String, BitmapHolder> imageCache;
    @NonNull
    final LruCache<String, BitmapHolder> iconCache;

    private BitmapCacheManager() {
        AtomicInteger atomicInteger = cacheSizeBytes;
        this.imageCache = new LruCache<String, BitmapHolder>(atomicInteger.get()) {
            @Override // android.util.LruCache
            public final int sizeOf(@NonNull String str, @NonNull BitmapHolder bitmapHolder) {
                return bitmapHolder.bitmap.getByteCount();
            }
        };
        this.iconCache = new LruCache<String, BitmapHolder>(atomicInteger.get()) {
            @Override // android.util.LruCache
            public final int sizeOf(@NonNull String str, @NonNull BitmapHolder bitmapHolder) {
                return bitmapHolder.bitmap.getByteCount();
            }
        };
    }

    public BitmapCacheManager(byte b) {
        this();
    }

    public static BitmapCacheManager getInstance(Context context) {
        AtomicInteger atomicInteger = cacheSizeBytes;
        // Only a call that finds zero computes the size. Because InstanceHolder is first loaded by
        // the return below, the size is in place before either cache is built.
        if (atomicInteger.get() == 0) {
            atomicInteger.set(MemoryUtils.getCacheSize(context));
            LogUtils.log(0, 3, "BitmapCacheManager", "Total cache size: " + atomicInteger.get());
        }
        return InstanceHolder.getInstance();
    }

    /**
     * The JVM initializes this holder on its first use and does so thread-safely, which gives one
     * lazily created manager.
     */
    public static final class InstanceHolder {
        private static final BitmapCacheManager instance = new BitmapCacheManager((byte) 0);

        public static BitmapCacheManager getInstance() {
            return instance;
        }
    }
}
