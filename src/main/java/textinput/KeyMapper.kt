/*
 * Single-method contract turning an Android KeyEvent into an integer command code.
 */
package textinput

import android.view.KeyEvent

/** Maps a key event to an editing command code, 0 for none. */
interface KeyMapper {
    fun mapKeyEventToKeyCode(event: KeyEvent): Int
}
