/*
 * Each construct call returns a new empty collection; any kind other than 15 or 16 yields a
 * LinkedHashMap.
 */
package sets

import construction.ObjectFactory
import java.util.concurrent.ConcurrentSkipListMap

/** Default collections by kind: 15 a LinkedHashSet, 16 a ConcurrentSkipListMap, 17 a LinkedHashMap. */
class TreeSetCreator(private val kind: Int) : ObjectFactory {
    override fun construct(): Any? = when (kind) {
        15 -> LinkedHashSet<Any?>()
        16 -> ConcurrentSkipListMap<Any?, Any?>()
        else -> LinkedHashMap<Any?, Any?>()
    }
}
