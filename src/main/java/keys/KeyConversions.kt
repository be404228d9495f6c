/*
 * Turns a raw Android key code into a Compose Key value.
 */
package keys

import androidx.compose.ui.input.key.Key

object KeyConversions {
    fun keyOf(nativeKeyCode: Int): Key = Key(nativeKeyCode)
}
