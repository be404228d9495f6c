package app.invite

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawStyle
import geometry.PackedOffset

/** The draw lambda for a rectangular border of [size] at [offset] with [brush] in [style]; [kind] tells which compiled lambda it is. */
class InviteOperation(val brush: Any?, val style: DrawStyle, val kind: Int, val offset: PackedOffset, val size: Size)
