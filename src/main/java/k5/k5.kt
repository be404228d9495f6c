package k5

/** The keyframes an animation steps through. */
interface a_2 {
    fun isEmpty(): Boolean

    fun k(p0: Float): Boolean

    fun g(): d3.a_2

    fun f(threshold: Float): Boolean

    fun p(): Float

    fun o(): Float
}
