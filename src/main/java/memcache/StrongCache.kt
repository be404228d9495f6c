/*
 * Declares a memory cache that holds bitmaps strongly, with lookup by Coil key, insertion on
 * bitmap load and trimming by a level value.
 */
package memcache

import android.graphics.Bitmap

/** A memory cache that holds its bitmaps strongly. */
interface StrongCache {
    fun get(key: CacheKey): CachedValue?

    /** Stores [bitmap] under [target] with its [from] extras. */
    fun onBitmapLoaded(target: CacheKey, bitmap: Bitmap, from: Map<*, *>)

    fun trimMemory(level: Int)
}
