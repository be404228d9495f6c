/*
 * Wraps a list of GameResponseItem entries under the key listOfGame.
 */
package com.solromex.newearnapps.data.remote.responses

data class GameResponse(

    val listOfGame: List<GameResponseItem>
)
