package work

/** A stored work [entry] and its run attempt. */
class WorkResult(val entry: Any, val attempt: Int)
