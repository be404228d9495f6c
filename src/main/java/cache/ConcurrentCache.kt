/*
 * Names a concurrent hash map from any non-null key to any non-null value.
 */
package cache

typealias ConcurrentCache = java.util.concurrent.ConcurrentHashMap<Any, Any>
