/*
 * text always throws UnsupportedOperationException and reads none of its arguments. Color,
 * letterSpacing and lineHeight arrive as packed Long values. The composer, changed, changed1 and
 * defaults follow the same compiled-call form as the other compiled entry points here.
 */
package texts

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import runtime.ComposerImpl

/** The compiled Text composable; it needs the Compose runtime's own composer. */
object Texts {
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Any,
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
        composer: ComposerImpl,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()
}
