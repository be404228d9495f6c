package work

/** The stored work entries by work id. */
class WorkStore(private val entries: Map<String, Any>) {
    fun find(id: String): Any? = entries[id]
}
