package state

import androidx.compose.runtime.State

/** A state whose value never changes. */
class StaticState(override val value: Boolean) : State<Boolean>
