package Y7

/** A value passed through unchanged. */
class g_2
