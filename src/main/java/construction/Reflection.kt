/*
 * Validates a list of reflection access filters before Gson uses them.
 */
package construction

import com.google.gson.ReflectionAccessFilter

object Reflection {
    /** Checks that [filters] holds only Gson reflection access filters. */
    fun checkFilters(filters: List<*>) {
        // require throws IllegalArgumentException at the first other element, naming it; an empty
        // list passes.
        for (filter in filters) require(filter is ReflectionAccessFilter) { "Not a ReflectionAccessFilter: $filter" }
    }
}
