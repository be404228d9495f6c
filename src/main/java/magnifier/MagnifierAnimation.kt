package magnifier

import animation.Animatable
import runtime.DerivedState

/** The effect lambda that animates [animatable] towards [target]. */
class MagnifierAnimation(val target: DerivedState, val animatable: Animatable, completion: Any?)
