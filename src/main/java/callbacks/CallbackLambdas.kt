package callbacks

/** The click handler lambda around [callback]; [kind] tells which compiled lambda it is. */
class CallbackLambdas(val callback: () -> Any?, val kind: Int)
