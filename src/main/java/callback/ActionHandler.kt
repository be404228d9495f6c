package callback

/** Creates a view model from its assisted factory. */
typealias ActionHandler = (Any?) -> Any?
