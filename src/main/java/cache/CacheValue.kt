package cache

/** How a cached value is saved. */
interface CacheValue
