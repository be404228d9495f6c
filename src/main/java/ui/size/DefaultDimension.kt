package ui.size

import E4.b_2

object DefaultDimension {
    /** No pixel count given. */
    data object Zero : b_2()
}
