package S1

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider

/** A navigation back stack entry: [c] is its destination, [h] its id. */
class k_2(
    context: Context?,
    val c: NavDestination,
    arguments: Bundle?,
    hostLifecycleState: Lifecycle.State,
    viewModelStoreProvider: NavViewModelStoreProvider?,
    val h: String,
    savedState: Bundle?
)

object g_2 {
    /** The destination followed by its parents; compiled-form destinations declare no parent. */
    fun d(destination: Any?): Sequence<Any?> = sequenceOf(destination)
}
