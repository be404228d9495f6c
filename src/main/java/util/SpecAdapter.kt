/*
 * get returns the one stored spec for every index, including out-of-range ones.
 */
package util

import animation.Animations
import animation.FloatSpec

/** Animates every dimension with the same [spec]. */
class SpecAdapter(private val spec: FloatSpec, mode: Int) : Animations {
    override fun get(index: Int): FloatSpec = spec
}
