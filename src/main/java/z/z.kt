@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The scope of a row's content in compiled-form code. */
interface S_2

/** The scope of a column's content in compiled-form code. */
interface t_2

/** Arrangements; [e] is Arrangement.Top. */
object i {
    val e: Arrangement.Vertical = Arrangement.Top
}

object s_2 {
    /** The measure policy of a column. */
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: M.p_2): MeasurePolicy =
        ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
}
