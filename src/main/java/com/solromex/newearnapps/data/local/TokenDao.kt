/*
 * Room access to the stored token: save or replace it, read one row, and bump a row's count inside
 * the database.
 */
package com.solromex.newearnapps.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solromex.newearnapps.data.models.Token

@Dao
interface TokenDao {

    /**
     * REPLACE: a token whose primary key already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveToken(token: Token)

    @Query("SELECT * FROM token LIMIT 1")
    suspend fun getToken(): Token

    /**
     * The increment runs in SQL, so no read-modify-write is needed; no row changes when the id is
     * absent.
     */
    @Query("UPDATE token SET count = count + 1 WHERE id = :id")
    suspend fun updateCount(id: Int)
}
