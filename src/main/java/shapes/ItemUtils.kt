/*
 * The top-left corner must have equal x and y, and each corner must equal the next, so all four
 * match it.
 */
package shapes

import geometry.RoundedBox

object ItemUtils {
    /** Whether all four corners have the same circular radius. */
    fun isSimple(box: RoundedBox): Boolean =
        box.topLeftRadius.x == box.topLeftRadius.y &&
            box.topLeftRadius == box.topRightRadius &&
            box.topRightRadius == box.bottomRightRadius &&
            box.bottomRightRadius == box.bottomLeftRadius
}
