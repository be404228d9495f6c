/*
 * Holds eight Android EdgeEffects, a normal one and an inverse one for each edge, plus a mutable
 * container size. refreshEffects and invalidateOverscroll let callers update them.
 */
package widgets

import android.widget.EdgeEffect
import androidx.compose.ui.geometry.Size

/** The overscroll glows of a container of [containerSize]. */
interface SizeHolder {
    var containerSize: Size
    val topGlow: EdgeEffect
    val bottomGlow: EdgeEffect
    val leftGlow: EdgeEffect
    val rightGlow: EdgeEffect
    val topGlowInverse: EdgeEffect
    val bottomGlowInverse: EdgeEffect
    val leftGlowInverse: EdgeEffect
    val rightGlowInverse: EdgeEffect

    fun refreshEffects()

    fun invalidateOverscroll()
}
