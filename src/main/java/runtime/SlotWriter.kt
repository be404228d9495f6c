package runtime

/** The slot table writer of a composition. */
class SlotWriter
