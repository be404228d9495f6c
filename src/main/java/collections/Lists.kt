/*
 * Copies an array into a List; later changes to the array don't show in it.
 */
package collections

object Lists {
    fun <T> listOf(elements: Array<T>): List<T> = elements.toList()
}
