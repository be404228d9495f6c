package b9

import java.util.concurrent.Executor

object a_2 {
    /** Runs each command at once on the calling thread. */
    val b: Executor = Executor { it.run() }
}
