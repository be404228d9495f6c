/*
 * Compares two Compose Key values for equality.
 */
package platform

import androidx.compose.ui.input.key.Key

object KeyCodes {
    fun same(a: Key, b: Key): Boolean = a == b
}
