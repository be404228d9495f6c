/*
 * Gathers Material helpers in a call form with explicit composer, changed and defaults arguments.
 * Only sp does real work, turning an Int into a TextUnit in scaled pixels; for example, 16 becomes
 * 16.sp. button, card and icon always throw UnsupportedOperationException, so any path that
 * reaches them fails at run time.
 */
package material

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import runtime.ComposerImpl

/**
 * The many Any? parameters of button, card and icon are never cast or checked, because no body
 * reads them before throwing.
 */
object MaterialFunctions {
    /** [value] in sp. */
    fun sp(value: Int): TextUnit = value.sp

    /** The compiled Button composable; it needs the Compose runtime's own composer. */
    fun button(
        onClick: () -> Any?,
        modifier: Modifier,
        enabled: Boolean,
        shape: Any?,
        colors: Any?,
        elevation: Any?,
        border: Any?,
        contentPadding: Any?,
        interactionSource: Any?,
        content: Any?,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()

    /** The compiled Card composable; it needs the Compose runtime's own composer. */
    fun card(
        modifier: Modifier?,
        shape: Shape?,
        colors: Any?,
        elevation: Any?,
        border: Any?,
        content: Any,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()

    /** The compiled Icon composable; it needs the Compose runtime's own composer. */
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Color,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()
}
