package Y

/** A modifier in compiled-form code. */
interface l_2

/** The empty modifier; [b] is its instance. */
object i : l_2 {
    val b: l_2 get() = this
}

typealias d_2 = androidx.compose.ui.Alignment

object a_2 {
    /** Horizontal start alignment. */
    val j = androidx.compose.ui.Alignment.Start
}
