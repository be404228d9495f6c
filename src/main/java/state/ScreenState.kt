package state

/** The state the offer details screen shows. */
interface ScreenState
