/*
 * Room access to notification_table, including a paged read of all rows.
 */
package com.bradetor.socialaudit.database

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bradetor.socialaudit.notification.Notification

@Dao
interface NotificationsDao {
    @Insert
    fun insert(notification: Notification)

    @Update
    fun update(notification: Notification)

    @Delete
    fun delete(notification: Notification)

    @Query("DELETE FROM notification_table")
    suspend fun deleteData()

    /**
     * Rows with the highest created_time come first. The factory lets the paging library load
     * pages on demand and reload them when the table changes.
     */
    @Query("SELECT * FROM notification_table ORDER BY created_time DESC")
    fun getAll(): DataSource.Factory<Int, Notification>
}
