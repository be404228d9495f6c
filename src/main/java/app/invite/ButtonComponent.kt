/*
 * Declares a text-drawing entry point that takes the text, each styling value, an optional
 * TextStyle and Compose runtime arguments as separate parameters. Every call throws
 * UnsupportedOperationException, so nothing is drawn through it.
 */
package app.invite

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object ButtonComponent {
    /** The compiled Text composable; it is not called through the Compose runtime here. */
    fun render(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()
}
