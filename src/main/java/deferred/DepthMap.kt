/*
 * Names a Kotlin Lazy of any type, computed on first access.
 */
package deferred

typealias DepthMap = Lazy<*>
