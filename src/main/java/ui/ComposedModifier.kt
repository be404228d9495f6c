package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An element that stands for the modifier [factory] builds when it is composed. */
class ComposedModifier(val factory: Modifier.(Composer, Int) -> Modifier) : Modifier.Element
