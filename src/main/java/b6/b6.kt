package b6

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object q_2 {
    /** The font resource [resId]. */
    fun b(resId: Int, weight: FontWeight?, defaults: Int): Font = Font(resId, weight ?: FontWeight.Normal)
}
