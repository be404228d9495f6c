package w8

import androidx.compose.ui.graphics.painter.Painter
import runtime.ComposerImpl

object D_2 {
    /** The compiled painterResource; it needs the Compose runtime's own composer. */
    fun e(id: Int, composer: ComposerImpl): Painter = throw UnsupportedOperationException()
}
