/*
 * Calls the api for the Telegram link with a fixed key string followed by the token.
 */
package app.remote

class TelegramLinkCoroutine(
    private val repo: TelegramLinkRepository,
    private val token:String
) {

    suspend operator fun invoke() = repo.api.getTelegramLink(
        "YOUR_API_KEY",
        token)
}
