/*
 * Exposes Compose's Start, Top and Center arrangements as plain properties.
 */
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    val start = Arrangement.Start
    val top = Arrangement.Top
    val center = Arrangement.Center
}
