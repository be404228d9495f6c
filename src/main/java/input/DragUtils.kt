/*
 * Reads how far a drag pointer moved since the last event. With ignoreConsumed false, a change
 * that an earlier handler already consumed reads as Offset.Zero; with true, the raw delta comes
 * back either way.
 */
package input

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

object DragUtils {
    /** How far the pointer moved since the last event. */
    fun positionChange(event: DragEvent, ignoreConsumed: Boolean): Offset =
        if (ignoreConsumed) event.positionChangeIgnoreConsumed() else event.positionChange()
}
