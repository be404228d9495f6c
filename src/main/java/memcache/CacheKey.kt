/*
 * Aliases Coil's memory cache key under the memcache package as the same type.
 */
package memcache

typealias CacheKey = coil.memory.MemoryCache.Key
