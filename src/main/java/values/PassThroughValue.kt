package values

/** A value passed through unchanged. */
class PassThroughValue
