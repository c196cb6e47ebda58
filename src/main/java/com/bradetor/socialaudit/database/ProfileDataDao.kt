/*
 * Room access to the profileData table, with a LiveData read of one profile row.
 */
package com.bradetor.socialaudit.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bradetor.socialaudit.dashboard.ui.profile.ProfileData

@Dao
interface ProfileDataDao {
    @Insert
    fun insert(profileData: ProfileData)

    @Update
    fun update(profileData: ProfileData)

    @Delete
    fun delete(profileData: ProfileData)

    /**
     * Emits the row with the lowest id, or null while the table is empty, and emits again when the
     * table changes.
     */
    @Query("SELECT * FROM profileData  ORDER BY id ASC")
    fun getProfile(): LiveData<ProfileData>

    /**
     * Removes every row. It is not a suspend function, so it blocks its caller.
     */
    @Query("DELETE FROM profileData")
    fun deleteProfile()


}
