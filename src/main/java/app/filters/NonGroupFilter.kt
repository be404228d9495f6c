package app.filters

import Y.g_2
import Y.j_2
import kotlin.jvm.internal.Lambda

object NonGroupFilter : Lambda<Boolean>(1), (j_2) -> Boolean {

    /**
     * Only g_2 elements are rejected; every other j_2 passes.
     */
    override fun invoke(p1: j_2): Boolean = p1 !is g_2
}
