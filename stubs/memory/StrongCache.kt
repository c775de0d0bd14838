// Stand-in for Coil's strong and weak memory cache internals (internal in io.coil-kt:coil-base, so not reachable from here),
// written from net.lorralin.frames.FrameHandler: an LruCache sized by each entry's byte count.
package memory

import android.graphics.Bitmap
import androidx.collection.LruCache
import coil.memory.MemoryCache

interface StrongCache {
    fun trimMemory(level: Int)

    fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>)

    fun get(key: MemoryCache.Key): CachedValue?
}

interface WeakCache {
    fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int)
}

class BoundedCache(maxSize: Int, val owner: Any) : LruCache<Any, Any>(maxSize) {
    override fun sizeOf(key: Any, value: Any): Int = (value as CacheEntry).size
}

class CacheEntry(val bitmap: Bitmap, val extras: Map<String, Any>, val size: Int)

class CachedValue(val bitmap: Bitmap, val extras: Map<String, Any>)
