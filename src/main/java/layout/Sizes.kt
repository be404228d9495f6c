/*
 * Adapts Compose foundation's size modifiers to a call form that passes raw floats, converting
 * each to dp before delegating. fillMaxSize is one shared FillElement with fraction 1, reached
 * through the suppressed visibility checks and exposed as a Java field, so every caller gets the
 * same instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package layout

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size modifiers as compiled-form code calls them (sizes in dp). */
object Sizes {
    /** fillMaxSize(). */
    @JvmField
    val fillMaxSize: FillElement = FillElement.size(1f)

    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /**
     * Accepts any Number; for example, an Int 48 becomes 48f and then 48.dp, and a Double is
     * narrowed to Float first.
     */
    fun height(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
