/*
 * Clamps through coerceIn, e.g. clamp(5f, 0f, 1f) is 1f; a min greater than max throws
 * IllegalArgumentException.
 */
package ranges

object RangeUtils {
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
