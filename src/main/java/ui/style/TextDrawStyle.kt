package ui.style

import e0.m_2

/** How text is painted: brush, colour (packed) and alpha. */
interface TextDrawStyle {
    val alpha: Float
    val brush: m_2
    val color: Long
}
