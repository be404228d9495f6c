@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package L

import androidx.compose.material3.tokens.TopAppBarSmallTokens
import androidx.compose.ui.unit.Dp

/** The small top app bar's tokens; colour keys are numbered by ordinal + 1. */
object k_2 {
    val b: Int = TopAppBarSmallTokens.HeadlineColor.ordinal + 1

    val d: Int = TopAppBarSmallTokens.LeadingIconColor.ordinal + 1

    val e: Dp = TopAppBarSmallTokens.OnScrollContainerElevation

    val f: Int = TopAppBarSmallTokens.TrailingIconColor.ordinal + 1
}
