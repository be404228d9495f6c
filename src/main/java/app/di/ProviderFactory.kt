/*
 * Builds one dependency per call, the branch being chosen by the providerId fixed at construction,
 * so a single class serves as every provider the application component hands out. Most ids form
 * chains. A repository id casts another component provider's value to an API interface. An API id
 * asks an ApiClient provider to create that interface. A client id builds a RecaptchaCallWrapper
 * with a base URL, an interceptor and the shared NetworkModule client. Every cast assumes the
 * component field yields exactly that type, so a wiring mismatch fails with ClassCastException
 * only when get() runs, and an id with no branch throws AssertionError carrying the id.
 */
package app.di

import api.CheckInApi
import api.COffersApi
import api.DeleteAccountApi
import api.GameRewardApi
import api.OfferApi
import api.PromoRequestApi
import api.QuizApi
import api.SendDetailApi
import api.TelegramApi
import api.UserStatusApi
import api.WalletApi
import api.WithdrawApi
import app.ads.AdCallbackHandler
import app.auth.RecaptchaCallWrapper
import app.remote.CofferRepo
import app.remote.GamesRepo
import app.remote.GamesRewardRepo
import app.remote.GiveRewardRepo
import app.remote.OfferRepo
import app.remote.PromoCodeRepo
import app.remote.PromoRepo
import app.remote.QuizRepo
import app.remote.SaveTokenRepo
import app.remote.SignInRepository
import app.remote.TelegramLinkRepository
import app.remote.TokenRepo
import app.remote.UserStatusRepository
import app.remote.WalletRepository
import app.remote.WithdrawRepo
import app.rewards.CryptoManager
import app.rewards.OfferRepository
import app.rewards.SignInUseCase
import app.rewards.UseCases
import com.solromex.newearnapps.data.local.TokenDatabase
import com.solromex.newearnapps.data.remote.responses.GameApi
import contexts.ApplicationResolver
import database.DatabaseBuilders
import inject.Provider
import interceptor.InterceptorProvider
import network.NetworkModule
import rest.ApiClient
import java.security.KeyStore

// Provides the binding selected by providerId from the application component.
class ProviderFactory(
    @JvmField val component: ApplicationComponent,
    @JvmField val providerId: Int
) : Provider<Any?> {

    /**
     * Every branch calls a constructor, a builder or a create method, and the class keeps no state
     * besides its two fields, so nothing is cached here.
     */
    override fun get(): Any? {

        // Ids 37 and 36 appear out of numeric order; each id matches exactly one branch, so branch
        // order has no effect.
        when (this.providerId) {
            0 -> {
                // The authToken binding's value is cast to UserStatusApi, so that binding must
                // supply the API object itself.
                return UserStatusRepository(this.component.authToken.get() as UserStatusApi)
            }

            1 -> {
                // The UserStatusApi implementation comes from whichever ApiClient the
                // userStatusClient binding returns.
                val client = this.component.userStatusClient.get() as ApiClient
                return client.create(UserStatusApi::class.java)
            }

            2 -> {
                // Ids 9 and 15 repeat this same userdetail client setup, so a change to the base
                // URL or interceptor here does not reach them.
                val userdetailRetrofit = RecaptchaCallWrapper(1).apply {
                    setBaseUrl("https://api.example/userdetail/")
                    addInterceptor(InterceptorProvider.provide())
                    setClient(NetworkModule.client)
                }.build()
                return userdetailRetrofit
            }

            3 -> {
                val offerRepo = component.offerRepo.get() as OfferRepo
                val userDetailRepo = component.signInRepo.get() as SignInRepository
                // The signInRepo provider is read twice, here and for userDetailRepo, so the two
                // handlers share one repository only if that provider returns the same object.
                val signInHandler = AdCallbackHandler(component.signInRepo.get() as SignInRepository)
                val saveTokenRepo = component.saveTokenRepo.get() as SaveTokenRepo
                val getTokenRepo = component.tokenRepo.get() as TokenRepo
                val cOffersApiRepo = component.cOffersRepo.get() as CofferRepo
                component.cryptoManager.get() as CryptoManager
                // UseCases is assembled from an OfferRepository combining the coffer, offer and
                // token repositories, a handler over the sign-in repository, a SignInUseCase over
                // a second handler plus SaveTokenRepo, and a handler over TokenRepo.
                return UseCases(
                    OfferRepository(
                        cOffersApiRepo,
                        offerRepo,
                        getTokenRepo
                    ),
                    AdCallbackHandler(userDetailRepo),
                    SignInUseCase(
                        signInHandler,
                        saveTokenRepo
                    ), AdCallbackHandler(getTokenRepo)
                )
            }

            4 -> {
                return OfferRepo(component.offerApi.get() as OfferApi)
            }

            5 -> {
                return (component.offerClient.get() as ApiClient)
                    .create(OfferApi::class.java)
            }


            6 -> {
                // Same setup as id 2 but with the root base URL; ids 19 and 33 repeat it
                // independently.
                return RecaptchaCallWrapper(1).apply {
                    setBaseUrl("https://api.example/")
                    addInterceptor(InterceptorProvider.provide())
                    setClient(NetworkModule.client)
                }.build()
            }

            7 -> {
                return SignInRepository(component.sendDetailApi.get() as SendDetailApi)
            }

            8 -> {
                return (component.sendDetailClient.get() as ApiClient)
                    .create(SendDetailApi::class.java)
            }


            9 -> {
                return RecaptchaCallWrapper(1).apply {
                    setBaseUrl("https://api.example/userdetail/")
                    addInterceptor(InterceptorProvider.provide())
                    setClient(NetworkModule.client)
                }.build()
            }

            10 -> {
                // Ids 10 and 12 both take their DAO from the database binding, so SaveTokenRepo
                // writes where TokenRepo reads only if that binding returns the same database.
                return SaveTokenRepo((component.database.get() as TokenDatabase).tokenDao())
            }

            11 -> {
                // A null resolved context throws NullPointerException rather than letting a
                // non-nullable binding return null.
                val applicationContext =
                    ApplicationResolver.resolve(component.applicationModule.context)
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

                // Builds a TokenDatabase, the type whose DAO ids 10 and 12 read, under the name
                // token_db.
                return DatabaseBuilders.databaseBuilder(
                    applicationContext,
                    TokenDatabase::class.java,
                    "token_db"
                ).build()
            }

            12 -> {
                return TokenRepo((component.database.get() as TokenDatabase).tokenDao())
            }

            13 -> {
                val cOffersApi = component.cOffersApi.get() as COffersApi
                val cryptoManager = component.cryptoManager.get() as CryptoManager
                val getTokenRepo = component.tokenRepo.get() as TokenRepo
                // Unlike the other repositories here, CofferRepo also receives the CryptoManager
                // binding alongside its API and TokenRepo.
                return CofferRepo(
                    cOffersApi,
                    getTokenRepo,
                    cryptoManager
                )
            }

            14 -> {
                return (component.cOffersClient.get() as ApiClient).create(COffersApi::class.java)
            }

            15 -> {
                return RecaptchaCallWrapper(1).apply {
                    setBaseUrl("https://api.example/userdetail/")
                    addInterceptor(InterceptorProvider.provide())
                    setClient(NetworkModule.client)
                }.build()

            }


            16 -> {
                // Loading with a null parameter is the standard way to open the AndroidKeyStore;
                // getInstance throws KeyStoreException where that provider is absent, such as in
                // plain JVM tests.
                return CryptoManager().apply {
                    KeyStore.getInstance("AndroidKeyStore").load(null)
                }
            }

            17 -> {
                // Most repositories from here on pair one API with the shared TokenRepo binding.
                return TelegramLinkRepository(
                    component.telegramApi.get() as TelegramApi,
                    component.tokenRepo.get() as TokenRepo
                )
            }

            18 -> {
                // The Telegram, game reward, quiz, promo, check-in, delete-account, withdraw and
                // game APIs all come from the apiClient binding, while the user-status, offer,
                // send-detail, coffer and wallet APIs each use their own client binding.
                return (component.apiClient.get() as ApiClient).create(TelegramApi::class.java)

            }

            19 -> {
                return RecaptchaCallWrapper(1).apply {
                    setBaseUrl("https://api.example/")
                    addInterceptor(InterceptorProvider.provide())
                    setClient(NetworkModule.client)
                }.build()
            }

            20 -> {
                val context = this.component.applicationModule.context
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read SignInPrefs; a null
                // module context throws before this call.
                return context.getSharedPreferences(
                    "SignInPrefs",
                    0
                )
            }

            21 -> {
                return GiveRewardRepo(
                    component.gameRewardApi.get() as GameRewardApi,
                    component.tokenRepo.get() as TokenRepo
                )
            }

            22 -> {
                return (component.apiClient.get() as ApiClient).create(
                    GameRewardApi::class.java
                )
            }

            23 -> {
                return QuizRepo(
                    component.quizApi.get() as QuizApi,
                    component.tokenRepo.get() as TokenRepo
                )

            }

            24 -> {
                return (component.apiClient.get() as ApiClient)
                    .create(QuizApi::class.java)
            }

            25 -> {
                return PromoRepo(component.promoRequestApi.get() as PromoRequestApi, component.tokenRepo.get() as TokenRepo)
            }

            26 -> {
                return (component.apiClient.get() as ApiClient).create(
                    PromoRequestApi::class.java
                )
            }


            27 -> {
                return PromoCodeRepo(
                    component.checkInApi.get() as CheckInApi,
                    component.tokenRepo.get() as TokenRepo
                )
            }

            28 -> {
                return (component.apiClient.get() as ApiClient).create(
                    CheckInApi::class.java
                )
            }

            29 -> {
                return GamesRewardRepo(
                    component.deleteAccountApi.get() as DeleteAccountApi,
                    component.tokenRepo.get() as TokenRepo
                )
            }

            30 -> {
                return (component.apiClient.get() as ApiClient).create(
                    DeleteAccountApi::class.java
                )
            }

            31 -> {
                return WalletRepository(
                    component.walletApi.get() as WalletApi,
                    component.tokenRepo.get() as TokenRepo
                )
            }

            32 -> {
                return (component.walletClient.get() as ApiClient).create(
                    WalletApi::class.java
                )
            }

            33 -> {
                return RecaptchaCallWrapper(1).apply {
                    setBaseUrl("https://api.example/")
                    addInterceptor(InterceptorProvider.provide())
                    setClient(NetworkModule.client)
                }.build()
            }

            34 -> {
                return WithdrawRepo(
                    component.withdrawRequest.get() as WithdrawApi,
                    component.tokenRepo.get() as TokenRepo,
                )
            }

            35 -> {
                return (component.apiClient.get() as ApiClient)
                    .create(WithdrawApi::class.java)
            }

            37 -> {
                return (component.apiClient.get() as ApiClient)
                    .create(GameApi::class.java)
            }

            36 -> {

                // GamesRepo takes only the GameApi, without TokenRepo.
                return GamesRepo(component.gameApi.get() as GameApi)
            }

            else ->
                throw AssertionError(this.providerId)
        }
    }
}
