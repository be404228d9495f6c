package S1

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle

typealias x_2 = androidx.navigation.NavDestination

typealias r_2 = androidx.navigation.NavViewModelStoreProvider

/** A navigation back stack entry. */
class k_2(
    context: Context?,
    destination: x_2,
    arguments: Bundle?,
    hostLifecycleState: Lifecycle.State,
    viewModelStoreProvider: r_2?,
    id: String,
    savedState: Bundle?
)
