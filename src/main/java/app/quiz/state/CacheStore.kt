/*
 * Pairs a fixed map of saved values with a mutable, insertion-ordered map of records; each new
 * record starts dirty, so it is saved until something clears the flag.
 */
package app.quiz.state

/** Saved values by key ([entries]) and the live [records] whose values a snapshot saves again. */
class CacheStore(val entries: Map<Any, Any>) {
    val records: MutableMap<Any, Record> = LinkedHashMap()

    /** A live record; only a dirty one is saved. */
    class Record(val key: Any, val holder: CacheStatus) {
        var dirty: Boolean = true
    }
}
