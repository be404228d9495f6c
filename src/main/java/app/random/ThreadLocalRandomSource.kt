/*
 * Supplies randomness from the calling thread's own ThreadLocalRandom rather than a shared
 * generator.
 */
package app.random

import platform.BaseRandomSource
import java.util.Random

internal class ThreadLocalRandomSource : BaseRandomSource() {
    override fun getRandom(): Random {
        val tlr = java.util.concurrent.ThreadLocalRandom.current()
        return tlr
    }

    /**
     * From is inclusive, until is exclusive, and from must be less than until.
     */
    override fun nextLong(from: Long, until: Long): Long {
        return java.util.concurrent.ThreadLocalRandom.current().nextLong(from, until)
    }
}
