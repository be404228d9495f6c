@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package K

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import runtime.ComposerImpl

/** The compiled Icon composable; it needs the Compose runtime's own composer. */
object X_2 {
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Color,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()
}

/** The compiled Text composable; it needs the Compose runtime's own composer. */
object A1_2 {
    fun a(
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
        style: androidx.compose.ui.text.TextStyle?,
        composer: ComposerImpl,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()
}
