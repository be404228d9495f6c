/*
 * Holds an offset as Compose state, so composables that read state.value recompose when it
 * changes.
 */
package animation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import geometry.Offset

/** An animated offset that starts at [initialValue]; [state] holds its current value. */
class Animatable(initialValue: Offset, converter: Any?, visibilityThreshold: Offset, defaults: Int) {
    val state: State<Offset> = mutableStateOf(initialValue)
}
