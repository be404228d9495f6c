package effects

/** The lambda over [target]; [kind] tells which compiled lambda it is. */
class Delegate(val target: Any, val kind: Int)
