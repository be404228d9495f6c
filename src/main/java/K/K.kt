@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package K

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.fromToken
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

typealias B1_2 = androidx.compose.material3.TopAppBarColors

/** Colours of a colour scheme, by key token. */
object H {
    /** The colour of the key token numbered [token] (its ordinal + 1). */
    fun c(colorScheme: ColorScheme, token: Int): Color = colorScheme.fromToken(ColorSchemeKeyTokens.entries[token - 1])

    /** The surface colour at [elevation]. */
    fun e(colorScheme: ColorScheme, elevation: Dp): Color = colorScheme.surfaceColorAtElevation(elevation)
}

/** Shows messages in the snackbars of [hostState]. */
class R0_2(val hostState: SnackbarHostState) {
    suspend fun b(message: String) {
        hostState.showSnackbar(message)
    }
}

/** The compiled Icon composable; it needs the Compose runtime's own composer. */
object X_2 {
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Y.l_2?,
        tint: Color,
        composer: M.p_2,
        changed: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()
}

/** The compiled Text composable; it needs the Compose runtime's own composer. */
object A1_2 {
    fun a(
        text: String,
        modifier: Y.l_2?,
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
        composer: M.p_2,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()
}
