package w8

import androidx.compose.ui.graphics.painter.Painter

object D_2 {
    /** The compiled painterResource; it needs the Compose runtime's own composer. */
    fun e(id: Int, composer: M.p_2): Painter = throw UnsupportedOperationException()
}
