package E2

/** What a backend is created from. */
class b_2(val c: Any?, val d: Any?, val f: Any?, val g: Any?)
