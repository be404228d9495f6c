package animationstate

/** The lambda that reads [state]; [kind] tells which compiled lambda it is. */
class StateLambdas(val state: Any?, val kind: Int)
