/*
 * Room queries over the local_body table. The plain @Insert aborts when a key clashes. The list
 * queries are blocking calls that return all matching rows at once.
 */
package com.bradetor.socialaudit.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface LocalbodiesDao {
    @Insert
    fun insert(localbody: Localbody)

    @Update
    fun update(localbody: Localbody)

    @Delete
    fun delete(localbody: Localbody)

    @Query("DELETE FROM local_body")
    suspend fun deleteData()

    /**
     * A null lsgtype compares as NULL in SQL and so matches no row.
     */
    @Query("SELECT * FROM local_body WHERE district = :district AND localbody_type = :lsgtype ORDER BY localbody_code ASC")
    fun getLocalbodies(
        district: String,
        lsgtype: String?
    ): List<Localbody>

    /**
     * GROUP BY keeps one row per constituency, taken from that group's rows. The groups are then
     * ordered by that row's localbody_code.
     */
    @Query("SELECT * FROM local_body WHERE district = :district GROUP BY constituency ORDER BY localbody_code ASC")
    fun getLacs(district: String): List<Localbody>
}
