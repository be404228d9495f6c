/*
 * Builds each view model from the application component's providers. Every provider here is a
 * lambda, so nothing is created until get() runs, and each get() constructs a new view model;
 * keeping one per screen is up to the ViewModelStore. Dependencies arrive as Any? and are cast to
 * the repository types the constructors take.
 */
package app.di

import app.offers.actions.HomeViewModel
import app.promo.ReferViewModel
import app.quiz.ui.QuizViewModel
import app.signin.SignInViewModel
import app.viewmodel.ViewModelEntryPoint
import app.wallet.WalletViewModel
import gamescreen.GameEventSink
import inject.Provider
import android.content.SharedPreferences
import app.remote.GamesRepo
import app.remote.GamesRewardRepo
import app.remote.GiveRewardRepo
import app.remote.PromoCodeRepo
import app.remote.PromoRepo
import app.remote.QuizRepo
import app.remote.TelegramLinkRepository
import app.remote.TokenRepo
import app.remote.WalletRepository
import app.remote.WithdrawRepo
import app.rewards.UseCases

/** A view model's component: one provider per view model, each built from the application's bindings. */
class ViewModelComponentImpl(
    private val applicationComponent: ApplicationComponent,
    val savedStateModule: SavedStateModule
) : ViewModelEntryPoint {
    /**
     * tokenRepo.get() is called twice, once for its tokenDao and once for the repo itself; because
     * that binding has no cache here, the two need not be the same object.
     */
    val homeViewModelProvider = Provider<Any?> {
        HomeViewModel(
            applicationComponent.useCases.get() as UseCases,
            applicationComponent.telegramRepo.get() as TelegramLinkRepository,
            (applicationComponent.tokenRepo.get() as TokenRepo).tokenDao,
            applicationComponent.sharedPreferences.get() as SharedPreferences,
            applicationComponent.tokenRepo.get() as TokenRepo,
            applicationComponent.giveRewardRepo.get() as GiveRewardRepo
        )
    }
    val referViewModelProvider = Provider<Any?> {
        ReferViewModel(
            applicationComponent.useCases.get() as UseCases,
            applicationComponent.promoRepo.get() as PromoRepo,
            applicationComponent.promoCodeRepo.get() as PromoCodeRepo,
            applicationComponent.gamesRewardRepo.get() as GamesRewardRepo
        )
    }
    /**
     * SignInViewModel needs only the use cases.
     */
    val signInViewModelProvider = Provider<Any?> { SignInViewModel(applicationComponent.useCases.get() as UseCases) }
    val quizViewModelProvider = Provider<Any?> { QuizViewModel(applicationComponent.quizRepo.get() as QuizRepo) }
    val walletViewModelProvider = Provider<Any?> {
        WalletViewModel(
            applicationComponent.walletRepo.get() as WalletRepository,
            applicationComponent.withdrawRepo.get() as WithdrawRepo
        )
    }
    /**
     * GameEventSink loads the games through GamesRepo, and HomeGameScreen reads its state.
     */
    val gameEventSinkProvider = Provider<Any?> { GameEventSink(applicationComponent.gamesRepo.get() as GamesRepo) }
    /**
     * This is the same provider object, so the withdraw key also yields a WalletViewModel.
     */
    val withdrawViewModelProvider = walletViewModelProvider
}
