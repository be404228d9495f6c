/*
 * Holds one question string, its list of option strings, and an answer string.
 */
package com.solromex.newearnapps.data.remote.responses

data class AllQuestionsItem(
    val answer: String,
    val options: List<String>,
    val question: String
)
