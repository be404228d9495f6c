/*
 * White and black as Long, reinterpreting the bits of Compose's unsigned ULong colour value.
 */
package graphics

import androidx.compose.ui.graphics.Color

/** Packed colours of the offer screen's button label and image progress indicator. */
object ColorTokens {
    val textColor: Long = Color.White.value.toLong()

    val progressColor: Long = Color.Black.value.toLong()
}
