package G

/** The arguments of a recorded composition operation. */
class l_2
