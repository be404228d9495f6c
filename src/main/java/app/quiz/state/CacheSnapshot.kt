package app.quiz.state

// Only dirty records are written; an empty record snapshot drops its key.
val snapshot: (CacheEntryState, CacheStore) -> Map<Any, Any>? =
    { _, store ->
        buildMap<Any, Any> {
            // Plain entries go in first, so a dirty record with the same key replaces or removes
            // them.
            putAll(store.entries)
            store.records.values.forEach { record ->
                if (record.dirty) {
                    val holderData = record.holder.snapshot()
                    if (holderData.isEmpty()) remove(record.key) else put(record.key, holderData)
                }
            }
        }.ifEmpty { null }
    }

val identity: (CacheEntryState, Any?) -> Any? =
    { _, data -> data }
