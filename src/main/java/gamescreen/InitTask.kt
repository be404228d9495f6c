/*
 * Runnable that sets up the prize component for a context, so the setup can be handed to any
 * executor or thread.
 */
package gamescreen

import android.content.Context
import prize.PrizeComponent

/** Sets up the AppsPrize component of the process for [context]; [kind] tells the callers apart. */
class InitTask(private val context: Context, @JvmField val kind: Int) : Runnable {
    override fun run() {
        PrizeComponent.getInstance(context)
    }
}
