package ui.size

import E4.b_2

/** A dimension of [px] pixels. */
data class Dimension(val px: Int) : b_2()
