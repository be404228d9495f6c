package app.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solromex.newearnapps.presentation.sign_in.SignInState
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.rewards.UseCases

    class SignInViewModel(
        val useCases: UseCases
    ) : ViewModel() {
        val state = MutableStateFlow(SignInState())
        val stateFlow = state.asStateFlow()

        /**
         * Suspends the caller until the verification launched in viewModelScope resumes it; if
         * that scope is already cancelled, the job never runs and the caller is never resumed. A
         * verification that throws counts as failed.
         */
        suspend fun signIn(sendToken: SendToken) {
            // Suspends until the launched job resumes with the verification result
            val result = suspendCoroutine<Boolean> { continuation ->
                viewModelScope.launch {
                    continuation.resume(runCatching { useCases.verifyToken(sendToken) }.getOrDefault(false))
                }
            }
            // Only a false result updates state; a true result leaves the current SignInState
            // unchanged.
            result.apply {
                if (!this){
                    state.update {oldValue ->
                        oldValue.copy(
                            isCredentialError = true
                        )
                    }
                }

            }
        }

}
