/*
 * Builds an empty collection chosen by an integer kind. Kind 15 gives a TreeSet and 17 a TreeMap;
 * every other value, 16 included, falls to an ArrayList, so an unknown kind never fails.
 */
package lists

import construction.ObjectFactory
import java.util.TreeMap
import java.util.TreeSet

/** Default collections by kind: 15 a TreeSet, 16 an ArrayList, 17 a TreeMap. */
class ArrayListCreator(private val kind: Int) : ObjectFactory {
    override fun construct(): Any? = when (kind) {
        15 -> TreeSet<Any?>()
        17 -> TreeMap<Any?, Any?>()
        else -> ArrayList<Any?>()
    }
}
