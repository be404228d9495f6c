/*
 * size is the number of components; get and set address them by an index from 0 to size - 1.
 */
package animation

/** A vector of float components that a vectorized animation spec reads and fills per dimension. */
abstract class AnimationVector {
    abstract val size: Int

    abstract fun get(index: Int): Float

    /**
     * The value comes before the index here.
     */
    abstract fun set(value: Float, index: Int)

    abstract fun newVector(): AnimationVector
}
