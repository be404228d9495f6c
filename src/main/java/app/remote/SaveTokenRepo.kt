/*
 * Carries the token DAO that sign-in writes through; TokenStore names the same class.
 */
package app.remote

import com.solromex.newearnapps.data.local.TokenDao

/** Writes the signed-in user's token; SignInUseCase knows it as TokenStore. */
class SaveTokenRepo(
    val repository: TokenDao
)

typealias TokenStore = SaveTokenRepo
