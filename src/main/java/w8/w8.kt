package w8

import androidx.compose.ui.graphics.painter.Painter

object D_2 {
    /** The compiled painterResource; it needs the Compose runtime's own composer. */
    fun e(id: Int, composer: M.p_2): Painter = throw UnsupportedOperationException()
}

object l_2 {
    /** The last element of [list], or null when it is empty. */
    fun H(list: List<*>): Any? = list.lastOrNull()
}
