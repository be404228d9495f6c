/*
 * The default factory returns null, so a layout with no enclosing provider reads null.
 */
package widgets

import androidx.compose.ui.modifier.modifierLocalOf

object BoundsObserverLocal {
    /** The bounds observer of an enclosing layout, if any. */
    val key = modifierLocalOf<((Any?) -> Any?)?> { null }
}
