package units

/** A size whose width (high 32 bits) and height (low 32 bits) are packed into one Long. */
class SizeValue(val packed: Long)
