package serialization

/** A generated serial descriptor; [elementNames] are the names of its elements. */
class GeneratedDescriptor(val elementNames: Array<String>)
