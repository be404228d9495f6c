@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The scope of a row's content in compiled-form code. */
interface S_2 {
    companion object {
        /** The row scope's modifier for a child; a compiled-form modifier has no element chain to add to. */
        fun a(modifier: Y.l_2): Y.l_2 = throw UnsupportedOperationException()
    }
}

/** The scope of a column's content in compiled-form code. */
interface t_2 {
    companion object {
        /** A child's share [weight] of the column's height; a compiled-form modifier has no element chain to add to. */
        fun a(modifier: Y.l_2, weight: Float): Y.l_2 = throw UnsupportedOperationException()
    }
}

/** Arrangements; [e] is Arrangement.Top. */
object i {
    val e: Arrangement.Vertical = Arrangement.Top

    val a: Arrangement.Horizontal = Arrangement.SpaceEvenly

    val c: Arrangement.Vertical = Arrangement.Center
}

object Q_2 {
    /** The measure policy of a row. */
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: M.p_2): MeasurePolicy =
        RowMeasurePolicy(horizontalArrangement, verticalAlignment)
}

object m_2 {
    /** The measure policy of a box. */
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: M.p_2): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object s_2 {
    /** The measure policy of a column. */
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: M.p_2): MeasurePolicy =
        ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
}
