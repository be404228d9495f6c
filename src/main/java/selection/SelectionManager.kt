/*
 * Turns pointer positions into text-field selections. The owner supplies the value getter and the
 * change callback at construction and sets state later. updateSelection reads the layout from
 * state and maps the position to a text offset. For EditCause.Word it widens that offset to the
 * whole word. It then sends a copy of the value with only the selection replaced through
 * onValueChange.
 */
package selection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import editing.EditCause

/**
 * Mouse selection in a text field: the field's value, its text layout ([state]) and the drag that
 * selects ([dragBeginPosition] a packed Offset, [dragBeginOffset] a text offset or -1).
 */
class SelectionManager(
    private val value: () -> TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
) {
    var state: TextState? = null
    var focusRequest: FocusRequest? = null
    var dragBeginPosition: Long = 0L
    var dragBeginOffset: Int = -1
    private var selectionMode = false

    fun currentValue(): TextFieldValue = value()

    fun setSelectionMode(on: Boolean) {
        selectionMode = on
    }

    /** The field's measured text. */
    fun interface TextState {
        fun layoutResult(): TextLayoutResult?
    }

    /** Asks for the field's focus. */
    fun interface FocusRequest {
        fun request()
    }

    companion object {
        /**
         * Moves the selection to the text at [position]: a new selection starts there, else the
         * handle being dragged ends there. A Word [cause] selects the whole word.
         */
        fun updateSelection(
            manager: SelectionManager,
            value: TextFieldValue,
            position: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            cause: EditCause,
            isTouchBased: Boolean,
        ) {
            // Without a layout there is nothing to measure against, so the call returns and no
            // change is sent.
            val layout = manager.state?.layoutResult() ?: return
            // The Long holds raw float bit patterns: x in the high 32 bits and y in the low 32
            // bits.
            val offset = layout.getOffsetForPosition(Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt())))
            val range = if (cause == EditCause.Word) layout.getWordBoundary(offset) else TextRange(offset)
            val selection = when {
                isStartOfSelection -> range
                // For example, an old selection of 3..9 and a new range starting at 5 give 5..9.
                // The start may move past the end, which gives a reversed TextRange. The else
                // branch likewise keeps the old start.
                isStartHandle -> TextRange(range.start, value.selection.end)
                else -> TextRange(value.selection.start, range.end)
            }
            manager.onValueChange(value.copy(selection = selection))
        }
    }
}
