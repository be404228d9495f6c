@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Padding modifiers as compiled-form code calls them (sizes in dp). */
object a_2 {
    fun e(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    fun g(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    /** A padding of [horizontal] and [vertical]; the compiled call it stands for is not available here. */
    fun i(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        throw UnsupportedOperationException()

    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

/** Size modifiers as compiled-form code calls them (sizes in dp); [c] is fillMaxSize(). */
object c_2 {
    @JvmField
    val c: FillElement = FillElement.size(1f)

    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    fun c(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

    fun e(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    fun h(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
