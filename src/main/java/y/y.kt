package y

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A new interaction source. */
fun l_2(): MutableInteractionSource = MutableInteractionSource()
