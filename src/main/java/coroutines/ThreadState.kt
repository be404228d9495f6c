package coroutines

/** The thread state saved by the thread context elements of a coroutine. */
class ThreadState
