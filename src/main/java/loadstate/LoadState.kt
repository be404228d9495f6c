package loadstate

/** The entries loaded so far. */
class LoadState(val items: List<*>)
