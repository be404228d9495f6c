/*
 * Answers questions about an animation's keyframes: whether a progress point needs a fresh value
 * or the cached one, and where the keyframes start and end.
 */
package animation

import com.airbnb.lottie.value.Keyframe

/** The keyframes an animation steps through. */
interface KeyframesWrapper {
    fun isEmpty(): Boolean

    fun isValueChanged(progress: Float): Boolean

    fun getCurrentKeyframe(): Keyframe<*>

    fun isCachedValueEnabled(progress: Float): Boolean

    fun getStartDelayProgress(): Float

    fun getEndProgress(): Float
}
