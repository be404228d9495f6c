package runtime

/** The arguments of a recorded composition operation. */
class OperationArgContainer
