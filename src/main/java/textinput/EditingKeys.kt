/*
 * Names the Compose Key values that editing shortcuts compare against.
 */
package textinput

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

/** The keys that text editing shortcuts use. */
object EditingKeys {
    val left = Key.DirectionLeft
    val right = Key.DirectionRight
    val up = Key.DirectionUp
    val down = Key.DirectionDown
    val letterH = Key.H
    /**
     * This key and forwardDelete wrap Android KeyEvent codes directly instead of using named Key
     * constants.
     */
    val backspace = Key(KeyEvent.KEYCODE_DEL)
    val forwardDelete = Key(KeyEvent.KEYCODE_FORWARD_DEL)
    val backslash = Key.Backslash
    val home = Key.MoveHome
    val end = Key.MoveEnd
}
