package collections

import runtime.ComposerImpl

object Painters {
    /** The painter of drawable [resId]; loading it needs the Compose runtime's composer. */
    fun painterResource(resId: Int, composer: ComposerImpl): Any = throw UnsupportedOperationException()
}
