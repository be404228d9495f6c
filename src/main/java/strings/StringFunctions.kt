/*
 * For example, trimmedBy("a.b.c", ".") returns "a"; when the delimiter is absent, the whole text
 * comes back.
 */
package strings

object StringFunctions {
    /** [text] up to the first [delimiter], or all of it. */
    fun trimmedBy(text: String, delimiter: String): String = text.substringBefore(delimiter)
}
