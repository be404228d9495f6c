package ui.size

/** A dimension of a size. */
abstract class SizeDimension
