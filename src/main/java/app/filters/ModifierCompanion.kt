/*
 * Modifier chains start from this object and add elements with then.
 */
package app.filters

import androidx.compose.ui.Modifier

object ModifierCompanion {
    /** The empty modifier. */
    val instance: Modifier = Modifier
}
