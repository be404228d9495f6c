/*
 * Supplies factories for an empty insertion-ordered CacheStore and for null.
 */
package app.quiz.state

val createStore: () -> CacheStore = { CacheStore(LinkedHashMap()) }

val createNull: () -> Nothing? = { null }
