/*
 * Adapts a java.util.Random to Kotlin's Random. Subclasses choose the source by implementing
 * getRandom, which is called on every draw.
 */
package platform

import java.util.Random

/** A Kotlin Random that draws from the java.util.Random that getRandom() gives. */
abstract class BaseRandomSource : kotlin.random.Random() {
    abstract fun getRandom(): Random

    /**
     * Keeps the top bitCount bits. For bitCount 5 the shift is 27 and the mask is -1. For bitCount
     * 0 the shift of 32 acts as 0, but the mask is 0, so the result is 0.
     */
    override fun nextBits(bitCount: Int): Int =
        (getRandom().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
}
