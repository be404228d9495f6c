package X8

/** The thread state saved by the thread context elements of a coroutine. */
class x_2
