package v

import androidx.compose.runtime.State

/** A transition between two states, read through [c] and [b]. */
interface f0_2<S> {
    val c: State<S>

    fun b(): S
}
