/*
 * Every field has a default, so an empty ReferState() needs no arguments.
 */
package com.solromex.newearnapps.presentation.referScreen

data class ReferState(
    val userEmail: String = "",
    val tokenValue: String = "",
    val showAds: Boolean=false,
    val refercode: String="",

)
