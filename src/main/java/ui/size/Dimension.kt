package ui.size

/** A dimension of [px] pixels. */
data class Dimension(val px: Int) : SizeDimension()
