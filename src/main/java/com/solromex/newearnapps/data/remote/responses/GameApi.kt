/*
 * Retrofit service whose getGames sends GET games with the API key as the key query parameter.
 */
package com.solromex.newearnapps.data.remote.responses

import retrofit2.http.GET
import retrofit2.http.Query

interface GameApi {
    @GET("games")
    suspend fun getGames(@Query("key") apiKey: String): GameResponse
}
