/*
 * Declares a circular progress entry point with color, stroke and track values plus Compose
 * runtime arguments; every call throws UnsupportedOperationException.
 */
package app.invite

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ProgressIndicator {
    /** The compiled CircularProgressIndicator; it is not called through the Compose runtime here. */
    fun show(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()
}
