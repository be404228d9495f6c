package graphics

/** What a layer update is keyed on. */
interface ObserverKey
