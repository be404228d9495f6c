/*
 * Collects entries in insertion order; build() returns the same live map, so later put calls
 * change it too.
 */
package builder

class MapBuilder(expectedSize: Int) {
    private val map = LinkedHashMap<String, Any?>(expectedSize)

    fun put(key: String, value: Any?): MapBuilder = apply { map[key] = value }

    fun build(): Map<String, Any?> = map
}
