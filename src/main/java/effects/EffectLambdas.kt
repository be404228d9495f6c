package effects

/** The effect lambda over [first] and [second]; [kind] tells which compiled lambda it is. */
class EffectLambdas(val kind: Int, val first: Any?, val second: Any?)
