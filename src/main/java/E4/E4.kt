package E4

/** A dimension of a size. */
abstract class b_2
