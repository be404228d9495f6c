package z

/** The scope of a row's content in compiled-form code. */
interface S_2 {
    companion object {
        /** The row scope's modifier for a child; a compiled-form modifier has no element chain to add to. */
        fun a(modifier: Y.l_2): Y.l_2 = throw UnsupportedOperationException()
    }
}

/** The scope of a column's content in compiled-form code. */
interface t_2 {
    companion object {
        /** A child's share [weight] of the column's height; a compiled-form modifier has no element chain to add to. */
        fun a(modifier: Y.l_2, weight: Float): Y.l_2 = throw UnsupportedOperationException()
    }
}
