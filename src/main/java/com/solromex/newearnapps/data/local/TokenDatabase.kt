/*
 * Room database holding only the token table at schema version 1, with no exported schema file.
 */
package com.solromex.newearnapps.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.solromex.newearnapps.data.models.Token

@Database(entities = [Token::class], version = 1, exportSchema = false)
abstract class TokenDatabase : RoomDatabase() {
    abstract fun tokenDao(): TokenDao
}
