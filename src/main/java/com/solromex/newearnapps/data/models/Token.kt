/*
 * Room entity stored in table "token", one row per integer primary key id.
 */
package com.solromex.newearnapps.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "token")
data class Token(
val tokenValue:String,
val countryCode:String,
val myrefercode:String,
val userEmail:String,
val count:Int,
@PrimaryKey val id:Int
)
