@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Padding modifiers as compiled-form code calls them (sizes in dp). */
object a_2 {
    fun e(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Padding of a compiled-form modifier, which has no element chain to add to. */
    fun e(modifier: Y.l_2, horizontal: Float, vertical: Float, defaults: Int): Y.l_2 = throw UnsupportedOperationException()

    /** Padding of a compiled-form modifier, which has no element chain to add to. */
    fun g(modifier: Y.l_2, all: Number): Y.l_2 = throw UnsupportedOperationException()

    /** Padding of a compiled-form modifier, which has no element chain to add to. */
    fun i(modifier: Y.l_2, horizontal: Float, vertical: Float, defaults: Int): Y.l_2 =
        throw UnsupportedOperationException()

    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

/** Size modifiers as compiled-form code calls them (sizes in dp); [c] is fillMaxSize(). */
object c_2 {
    @JvmField
    val c: FillElement = FillElement.size(1f)

    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    fun e(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    fun h(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** Sizes of a compiled-form modifier, which has no element chain to add to. */
    fun b(modifier: Y.l_2, fraction: Float): Y.l_2 = throw UnsupportedOperationException()

    fun c(modifier: Y.l_2, height: Number): Y.l_2 = throw UnsupportedOperationException()

    fun e(modifier: Y.l_2, size: Float): Y.l_2 = throw UnsupportedOperationException()
}
