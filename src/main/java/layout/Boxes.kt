/*
 * Supplies box layout pieces in a call form that passes a composer and changed flags. The measure
 * policy comes from Compose's internal cached box policy, which the file-level suppression makes
 * reachable, and the composer argument plays no part in it. The box call always throws
 * UnsupportedOperationException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layout

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import runtime.ComposerImpl

object Boxes {
    /** The measure policy of a box. */
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: ComposerImpl): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** The compiled empty Box composable; it needs the Compose runtime's own composer. */
    fun box(modifier: Modifier, composer: ComposerImpl, changed: Int): Unit = throw UnsupportedOperationException()
}
