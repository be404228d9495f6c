package I8

typealias a_2 = () -> Any?

typealias e_2 = (Any?, Any?) -> Any?

typealias f_2 = (Any?, Any?, Any?) -> Any?

/** A function of four arguments, called through [d]. */
interface g_2 {
    fun d(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
}
