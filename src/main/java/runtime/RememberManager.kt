package runtime

/** Collects the remembered values that a composition operation adds or forgets. */
class RememberManager
