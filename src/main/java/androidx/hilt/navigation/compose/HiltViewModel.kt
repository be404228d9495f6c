/*
 * Replaces the library's hiltViewModel with one that builds view models by hand. It takes the
 * application's generated component through ComponentProvider and wraps it, with the owner as
 * saved state, in a ViewModelComponentBuilder for ViewModelFactory. The lifecycle viewModel() call
 * then returns the owner's existing view model for the key, or asks the factory for a new one.
 */
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.SavedStateModule
import app.viewmodel.ViewModelFactory
import builder.ViewModelComponentBuilder
import provider.ComponentProvider

/**
 * The view model of [viewModelStoreOwner] (the screen's back stack entry), made by the app's
 * ViewModelFactory from the application's component. (androidx.hilt's own hiltViewModel builds
 * view models through Hilt's generated components, which never reach that factory.)
 */
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null
): VM {
    // The Application class must implement ComponentProvider, or this cast throws
    // ClassCastException.
    val component = (LocalContext.current.applicationContext as ComponentProvider).generatedComponent()
    // A new factory is made on every recomposition, but it is only asked when the store has no
    // view model for the key yet.
    val factory = ViewModelFactory(ViewModelComponentBuilder(component, SavedStateModule(viewModelStoreOwner)), 0)
    // A null key falls back to the default key derived from VM's class, so each owner gets one
    // instance per class.
    return viewModel(viewModelStoreOwner, key, factory = factory)
}
