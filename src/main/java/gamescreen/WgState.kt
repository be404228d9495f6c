package gamescreen

import com.solromex.newearnapps.data.remote.responses.GameResponseItem

/** The games screen's state: the server's games, or its error. */
data class WgState(
    val gameData: List<GameResponseItem> = emptyList(),
    val isLoading: Boolean = true,
    val errorMessage: String = ""
)
