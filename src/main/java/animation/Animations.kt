/*
 * Each component can animate with its own spec, looked up by its index.
 */
package animation

/** The float spec that animates each dimension of a vector. */
interface Animations {
    fun get(index: Int): FloatSpec
}
