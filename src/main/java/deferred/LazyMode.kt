/*
 * Names Kotlin's LazyThreadSafetyMode, which sets how lazy values synchronise their first
 * computation.
 */
package deferred

typealias LazyMode = LazyThreadSafetyMode
