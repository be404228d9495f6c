package indication

/** The modifier element that draws [instance]. */
class IndicationModifier(val instance: Any?)
