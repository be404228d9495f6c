package geometry

/** An offset whose x and y floats are packed into one Long. */
class Offset(val packedValue: Long)
