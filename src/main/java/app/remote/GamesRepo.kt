/*
 * Loads the games list from GameApi with a fixed string argument and wraps the result in
 * ResourceRemote; no stored token is read here.
 */
package app.remote

import app.resource.ResourceRemote
import com.solromex.newearnapps.data.remote.responses.GameApi
import com.solromex.newearnapps.data.remote.responses.GameResponse
import javax.inject.Inject
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class GamesRepo @Inject constructor(
    private val gameApi: GameApi
) {
    suspend fun fetchGames():ResourceRemote<GameResponse?>  {
        return try {
            // withTimeout throws after 4000 ms (4 s), and that exception is an Exception, so the
            // catch below turns it into Error instead of letting it escape.
            val games = withTimeout(4000) {
                gameApi.getGames(
                    "6f17c87ec2d8f3e44081zab1609c26d0a25c90a"
                )
            }
            ResourceRemote.Success(data = games,null)
        }catch (e:Exception){
            Timber.d("Can't fetch Games $e")
            ResourceRemote.Error(null,"Can't fetch Games")
        }
    }
}
