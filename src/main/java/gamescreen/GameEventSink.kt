/*
 * Loads the games list once, as the view model is created, and publishes the result as a read-only
 * StateFlow the screen collects.
 */
package gamescreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.GamesRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import resource.ResourceError
import resource.ResourceSuccess

/** The games screen's view model: loads the server's games. */
class GameEventSink(private val gamesRepo: GamesRepo) : ViewModel() {
    /**
     * WgState starts with isLoading true, so the screen shows loading until the fetch finishes.
     */
    private val mutableState = MutableStateFlow(WgState())
    val state = mutableState.asStateFlow()

    init {
        // The network call runs on the IO dispatcher in viewModelScope, so it is cancelled when
        // the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // Success with null data gives an empty list; an error with no message gives an empty
            // errorMessage.
            mutableState.value = when (val games = gamesRepo.fetchGames()) {
                is ResourceSuccess -> WgState(games.data?.listOfGame ?: emptyList(), isLoading = false)
                is ResourceError -> WgState(isLoading = false, errorMessage = games.message ?: "")
            }
        }
    }
}
