/*
 * Builds Android paths from rounded boxes and combines two paths with Android's boolean path
 * operations into this one.
 */
package graphics

import android.graphics.Path
import android.graphics.RectF
import geometry.RoundedBox

/** A path backed by an Android [Path]. */
class NativePath(val internalPath: Path) {
    fun addRoundRect(box: RoundedBox) {
        // Android expects eight radii: x then y for top-left, top-right, bottom-right and
        // bottom-left, in that order.
        val radii = floatArrayOf(
            box.topLeftRadius.x, box.topLeftRadius.y, box.topRightRadius.x, box.topRightRadius.y,
            box.bottomRightRadius.x, box.bottomRightRadius.y, box.bottomLeftRadius.x, box.bottomLeftRadius.y,
        )
        // The box edges become a RectF, and the rounded rectangle is added with counter-clockwise
        // winding.
        internalPath.addRoundRect(RectF(box.left, box.top, box.right, box.bottom), radii, Path.Direction.CCW)
    }

    /** Sets this path to [first] combined with [second] by [Path.Op] number [operation] (0 is difference). */
    fun combine(first: NativePath, second: NativePath, operation: Int): Boolean =
        internalPath.op(first.internalPath, second.internalPath, Path.Op.values()[operation])
}
