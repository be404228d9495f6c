package selection

/** The source of the magnifier's target offset. */
interface OffsetSource
