package S1

/** The navigation controller a compiled NavHost is given. */
interface C_2

typealias z_2 = androidx.navigation.NavGraph

/** A back stack entry: [c] is its destination, [h] its id. */
interface k_2 {
    val c: Any?
    val h: Any?
}

object g_2 {
    /** The destination followed by its parents; compiled-form destinations declare no parent. */
    fun d(destination: Any?): Sequence<Any?> = sequenceOf(destination)
}
