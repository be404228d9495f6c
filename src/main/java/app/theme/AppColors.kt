/*
 * Shared colour constants for the app; the bottom bar sits on plain white.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object AppColors {
    /** The bottom bar's background. */
    val barBackground = Color.White
}
