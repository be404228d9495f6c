/*
 * Creates view models for the lifecycle library. For type 0, source must be a
 * ViewModelComponentBuilder, and each call builds a new ViewModelComponentImpl from it. That
 * component's providers are keyed by class name, and the requested class is served either from
 * that map or, for assisted classes, through a creation callback taken from the CreationExtras. A
 * closer is then attached to the result. For any other type, source must be a Context, and a
 * ViewModelHolder is returned whatever modelClass is.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.ads.AdCallbackHandler
import app.di.ApplicationComponent
import app.di.SavedStateModule
import app.di.ViewModelComponentImpl
import assisted.AssistedViewModelMap
import builder.MapBuilder
import builder.ViewModelComponentBuilder
import callback.ActionHandler
import contexts.ApplicationResolver
import entrypoints.TransactionScope
import factory.ViewModelFactoryEntryPoint
import factory.ViewModelHolder
import preconditions.ResultHelpers
import provider.ProviderSupplier
import java.io.Closeable

// type 0 resolves Hilt view models from the component builder held in source;
// any other type builds a ViewModelHolder from the application context held in source.
class ViewModelFactory(@JvmField val source: Any, @JvmField val type: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {

        when (type) {
            0 -> {
                val closer = ViewModelCloser()
                val componentBuilder = source as ViewModelComponentBuilder
                extras.createSavedStateHandle()

                val value = ViewModelEntryPoint::class.java
                val component = ViewModelComponentImpl(
                    componentBuilder.applicationComponent as ApplicationComponent,
                    componentBuilder.savedStateModule as SavedStateModule
                )
                val entryPoint = TransactionScope.resolveEntryPoint(value, component) as ViewModelComponentImpl

                // Seven matches the seven entries put below, so adding a view model means raising
                // both numbers.
                ResultHelpers.checkNonnegative(7, "expectedSize")
                val mapBuilder = MapBuilder(7)
                // Keys are fully qualified class names compared with modelClass.getName(), so a
                // moved or renamed class needs its string updated here; only the withdraw entry
                // follows its class automatically.
                mapBuilder.put("app.offers.actions.HomeViewModel", entryPoint.homeViewModelProvider)
                mapBuilder.put("app.promo.ReferViewModel", entryPoint.referViewModelProvider)
                mapBuilder.put("app.signin.SignInViewModel", entryPoint.signInViewModelProvider)
                mapBuilder.put("app.quiz.ui.QuizViewModel", entryPoint.quizViewModelProvider)
                mapBuilder.put("app.wallet.WalletViewModel", entryPoint.walletViewModelProvider)
                mapBuilder.put("gamescreen.GameEventSink", entryPoint.gameEventSinkProvider)
                mapBuilder.put(withdraw.WithdrawViewModel::class.java.name, entryPoint.withdrawViewModelProvider)

                val factoryProvider = mapBuilder.build()[modelClass.getName()] as ProviderSupplier?

                val key = CreationCallbackKeys.creationCallbackKey
                // The callback is present only when the caller put one under this key in the
                // extras.
                val creationCallback = extras[key] as ActionHandler?

                val value2 = ViewModelEntryPoint::class.java
                TransactionScope.resolveEntryPoint(value2, component) as ViewModelEntryPoint
                // Assisted factories are looked up by Class, whereas plain providers are looked up
                // by name.
                val assistedFactory = AssistedViewModelMap.factories[modelClass]

                val viewModel: ViewModel
                // The callback check runs before the provider check, so a class found in neither
                // map, with a callback supplied, reports the callback error. A class in both maps
                // throws AssertionError, and an assisted class without a callback throws
                // IllegalStateException.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw IllegalStateException(
                            "Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    if (factoryProvider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }

                    viewModel = factoryProvider.get() as ViewModel
                } else {

                    if (factoryProvider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }

                    // The callback receives the assisted factory and must return the view model.
                    viewModel = creationCallback.invoke(assistedFactory) as ViewModel
                }


                // Wraps the closer so that its close runs when the view model is cleared.
                val closeable = Closeable(closer::close)
                // closes right away when the view model is already cleared
                viewModel.addCloseable(closeable)
                return viewModel as T
            }
            else -> {
                // The handler carries the extras into the holder, which receives it alongside the
                // saved-state module.
                val handler = AdCallbackHandler(13, false)
                handler.callbackData = extras
                // The application context is used, not the passed one, so the entry point resolves
                // against the application component.
                val applicationContext = (source as Context).getApplicationContext()
                val entryPoint = TransactionScope.resolveEntryPoint(
                    ViewModelFactoryEntryPoint::class.java,
                    ApplicationResolver.resolve(applicationContext)
                ) as ViewModelFactoryEntryPoint



                // The resolved entry point is also cast to ApplicationComponent to reach its
                // component field, so it must implement both types.
                return ViewModelHolder(
                    SavedStateModule((entryPoint as ApplicationComponent).component),
                    handler
                ) as T
            }
        }
    }


}
