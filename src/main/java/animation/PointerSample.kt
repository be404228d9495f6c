/*
 * Four float channels that are read by name, not by index.
 */
package animation

/** A colour in Lab as an animation vector. */
interface PointerSample {
    val lightness: Float
    val chromaA: Float
    val chromaB: Float
    val alpha: Float
}
