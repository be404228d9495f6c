package S1

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle

typealias x_2 = androidx.navigation.NavDestination

typealias r_2 = androidx.navigation.NavViewModelStoreProvider

/** The navigation controller a compiled NavHost is given; [j] navigates to a route. */
interface C_2 {
    fun j(route: String)
}

typealias z_2 = androidx.navigation.NavGraph

/** A navigation back stack entry: [c] is its destination, [h] its id. */
class k_2(
    context: Context?,
    val c: x_2,
    arguments: Bundle?,
    hostLifecycleState: Lifecycle.State,
    viewModelStoreProvider: r_2?,
    val h: String,
    savedState: Bundle?
)

object g_2 {
    /** The destination followed by its parents; compiled-form destinations declare no parent. */
    fun d(destination: Any?): Sequence<Any?> = sequenceOf(destination)
}
