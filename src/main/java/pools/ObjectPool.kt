/*
 * Aliases AndroidX SimplePool with Any elements as ObjectPool.
 */
package pools

typealias ObjectPool = androidx.core.util.Pools.SimplePool<Any>
