/*
 * Declares a cache that holds bitmaps weakly, keyed by Coil keys, storing extras and a byte size
 * per entry.
 */
package memcache

import android.graphics.Bitmap

/** A memory cache that holds its bitmaps weakly; [size] is the bitmap's byte count. */
interface WeakCache {
    fun get(key: CacheKey): CachedValue?

    fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int)
}
