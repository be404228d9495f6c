/*
 * Builds row measure policies by constructing Compose's internal RowMeasurePolicy directly, which
 * the file-level suppression makes reachable. Each call returns a new policy from the arrangement
 * and alignment and ignores the composer. childModifier always throws
 * UnsupportedOperationException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import runtime.ComposerImpl

object Rows {
    /** The measure policy of a row. */
    fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: ComposerImpl): MeasurePolicy =
        RowMeasurePolicy(horizontalArrangement, verticalAlignment)

    /** The row scope's modifier for a child; the compiled call it stands for is not available here. */
    fun childModifier(modifier: Modifier): Modifier = throw UnsupportedOperationException()
}
