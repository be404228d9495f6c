package u

/** The scope of an animated content transition: [c] gives the target state, [b] the initial state. */
interface j_2<S> {
    fun b(): S

    fun c(): S
}

typealias y_2 = androidx.compose.animation.EnterTransition

typealias z_2 = androidx.compose.animation.ExitTransition
