/*
 * Wires the app's dependencies by hand. ApplicationModule carries the context, and the component
 * exposes one Provider field per dependency. Callers such as ViewModelComponentImpl and AppContent
 * call get() and cast the Any? result to the type they need.
 */
package app.di

import android.content.Context
import dagger.internal.DoubleCheck
import factory.ViewModelFactoryEntryPoint
import inject.Provider

/** Holds the application context that the providers build with. */
class ApplicationModule(val context: Context?)

/**
 * The application's component: one provider per binding, each a [ProviderFactory] with its id.
 * The database, the HTTP clients and the key store are single instances.
 */
class ApplicationComponent(val applicationModule: ApplicationModule) : ViewModelFactoryEntryPoint {
    /** What an activity's retained view model holder keeps: this component. */
    val component: Any get() = this

    /**
     * ProviderFactory receives only this component and the id, so the id alone decides what a
     * field yields; renumbering a field changes its dependency.
     */
    private fun binding(id: Int): Provider<Any?> = ProviderFactory(this, id)
    /**
     * Dagger's DoubleCheck memoizes: the first get() builds through ProviderFactory under a lock,
     * and later calls return that same instance.
     */
    private fun single(id: Int): Provider<Any?> = DoubleCheck.provider(binding(id))

    /**
     * Fields made by binding have no cache here, so each get() goes to ProviderFactory again.
     */
    val userStatusRepository = binding(0)
    val authToken = binding(1)
    val userStatusClient = single(2)
    val useCases = binding(3)
    val offerRepo = binding(4)
    val offerApi = binding(5)
    val offerClient = single(6)
    val signInRepo = binding(7)
    val sendDetailApi = binding(8)
    val sendDetailClient = single(9)
    val saveTokenRepo = binding(10)
    val database = single(11)
    val tokenRepo = binding(12)
    val cOffersRepo = binding(13)
    val cOffersApi = binding(14)
    val cOffersClient = single(15)
    val cryptoManager = single(16)
    val telegramRepo = binding(17)
    val telegramApi = binding(18)
    val apiClient = single(19)
    val sharedPreferences = binding(20)
    val giveRewardRepo = binding(21)
    val gameRewardApi = binding(22)
    val quizRepo = binding(23)
    val quizApi = binding(24)
    val promoRepo = binding(25)
    val promoRequestApi = binding(26)
    val promoCodeRepo = binding(27)
    val checkInApi = binding(28)
    val gamesRewardRepo = binding(29)
    val deleteAccountApi = binding(30)
    val walletRepo = binding(31)
    val walletApi = binding(32)
    val walletClient = single(33)
    val withdrawRepo = binding(34)
    val withdrawRequest = binding(35)
    val gamesRepo = binding(36)
    val gameApi = binding(37)
}
