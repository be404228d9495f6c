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
    private val c = applicationComponent

    val p6Provider = Provider<Any?> {
        HomeViewModel(
            c.useCases.get() as UseCases,
            c.telegramRepo.get() as TelegramLinkRepository,
            (c.tokenRepo.get() as TokenRepo).tokenDao,
            c.sharedPreferences.get() as SharedPreferences,
            c.tokenRepo.get() as TokenRepo,
            c.giveRewardRepo.get() as GiveRewardRepo
        )
    }
    val t6Provider = Provider<Any?> {
        ReferViewModel(
            c.useCases.get() as UseCases,
            c.promoRepo.get() as PromoRepo,
            c.promoCodeRepo.get() as PromoCodeRepo,
            c.gamesRewardRepo.get() as GamesRewardRepo
        )
    }
    val v6Provider = Provider<Any?> { SignInViewModel(c.useCases.get() as UseCases) }
    val w6Provider = Provider<Any?> { QuizViewModel(c.quizRepo.get() as QuizRepo) }
    val x6Provider = Provider<Any?> {
        WalletViewModel(c.walletRepo.get() as WalletRepository, c.withdrawRepo.get() as WithdrawRepo)
    }
    val y6Provider = Provider<Any?> { GameEventSink(c.gamesRepo.get() as GamesRepo) }
    val a7Provider = x6Provider
}
