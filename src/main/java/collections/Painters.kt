/*
 * Provides painters for drawable resource ids, loaded with the composer passed in.
 */
package collections

import androidx.compose.ui.graphics.painter.Painter
import runtime.ComposerImpl

object Painters {
    /** The painter of drawable [resId]; loading it needs the Compose runtime's composer. */
    fun painterResource(resId: Int, composer: ComposerImpl): Painter = throw UnsupportedOperationException()
}
