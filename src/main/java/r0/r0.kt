package r0

import runtime.ComposerImpl
import runtime.SkippableUpdater

object V_2 {
    /** The content that applies [modifier] to the node being emitted; that needs the Compose runtime's composer. */
    fun i(modifier: Any?): (SkippableUpdater, ComposerImpl, Int) -> Unit = throw UnsupportedOperationException()
}
