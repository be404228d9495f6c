/*
 * Holds a single Zero object, a SizeDimension that never equals any Dimension value, including
 * Dimension(0).
 */
package ui.size

object DefaultDimension {
    /** No pixel count given. */
    data object Zero : SizeDimension()
}
