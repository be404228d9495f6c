package com.solromex.newearnapps.data.models

/**
 * Plain value holder; equals and copy cover all six fields, including id.
 */
data class Token(
val tokenValue:String,
val countryCode:String,
val myrefercode:String,
val userEmail:String,
val count:Int,
val id:Int
)
