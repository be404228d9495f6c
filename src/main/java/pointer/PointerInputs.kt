/*
 * Offers pointerInput, which always throws UnsupportedOperationException instead of returning a
 * modifier, whatever key or handler it gets.
 */
package pointer

import androidx.compose.ui.Modifier
import app.ui.offer.PressGestureHandler

object PointerInputs {
    /** [modifier] with a pointer input keyed on [key]; the handler needs the Compose runtime's pointer scope. */
    fun pointerInput(modifier: Modifier, key: Any?, handler: PressGestureHandler): Modifier =
        throw UnsupportedOperationException()
}
