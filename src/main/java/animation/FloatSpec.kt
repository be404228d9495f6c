/*
 * A single-float animation spec. From a start value, a target and a start velocity, it gives the
 * total duration, and the value and velocity at a play time, all in nanoseconds.
 */
package animation

interface FloatSpec {
    fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long

    fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    /**
     * The velocity when the animation finishes.
     */
    fun getEndVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float
}
