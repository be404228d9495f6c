package W4

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import runtime.ComposerImpl

object v0_2 {
    /** The compiled Card composable; it needs the Compose runtime's own composer. */
    fun c(
        modifier: Modifier?,
        shape: Shape?,
        colors: Any?,
        elevation: Any?,
        border: Any?,
        content: Any,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()
}
