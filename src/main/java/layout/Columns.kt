/*
 * Builds column measure policies by constructing Compose's internal ColumnMeasurePolicy directly,
 * which the file-level suppression makes reachable. Each call returns a new policy from the given
 * arrangement and alignment. The composer is ignored, so nothing is kept across recompositions
 * here. weight always throws UnsupportedOperationException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import runtime.ComposerImpl

object Columns {
    /** The measure policy of a column. */
    fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: ComposerImpl): MeasurePolicy =
        ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)

    /** A child's share [weight] of the column's height; the compiled call it stands for is not available here. */
    fun weight(modifier: Modifier, weight: Float): Modifier = throw UnsupportedOperationException()
}
