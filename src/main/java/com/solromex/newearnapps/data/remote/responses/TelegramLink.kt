/*
 * Wraps one telegramLink string; the field name alone serves as its key.
 */
package com.solromex.newearnapps.data.remote.responses

data class TelegramLink(
    val telegramLink: String
)
