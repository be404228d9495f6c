/*
 * Aliases Coil's memory cache value under the memcache package as the same type.
 */
package memcache

typealias CachedValue = coil.memory.MemoryCache.Value
