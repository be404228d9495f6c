package app.ui.offer

import androidx.compose.runtime.State
import interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope
import runtime.MutableState

/** The pointer input block of the press gesture modifier. */
class PressGestureHandler(
    val scope: CoroutineScope,
    val pressInteraction: MutableState,
    val interactionSource: InteractionSource,
    val onPress: State<Any?>,
    completion: Any?,
)
