package errors

/** Thrown for a value of a type the code does not handle; [kind] tells where. */
class UnsupportedTypeException(val kind: Int) : RuntimeException()
