/*
 * Wraps a map in a CacheStore; passThrough returns its argument unchanged.
 */
package app.quiz.state

val wrapInStore: (Map<Any, Any>) -> CacheStore =
    { data -> CacheStore(data) }

val passThrough: (Any?) -> Any? =
    { data -> data }
