package navigation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider

/** A navigation back stack entry: [destination] is its destination, [id] its id. */
class BackStackEntry(
    context: Context?,
    val destination: NavDestination,
    arguments: Bundle?,
    hostLifecycleState: Lifecycle.State,
    viewModelStoreProvider: NavViewModelStoreProvider?,
    val id: String,
    savedState: Bundle?
)
