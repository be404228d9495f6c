/*
 * Reads a Compose Size's width, height and smaller side, so 30 by 20 gives 20; isSame uses Size
 * equality.
 */
package geometry

import androidx.compose.ui.geometry.Size

object SizeUtils {
    fun width(size: Size): Float = size.width

    fun height(size: Size): Float = size.height

    fun minDimension(size: Size): Float = size.minDimension

    fun isSame(first: Size, second: Size): Boolean = first == second
}
