package B0

/** Collects the remembered values that a composition operation adds or forgets. */
class l_2
