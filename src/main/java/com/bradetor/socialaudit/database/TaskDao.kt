/*
 * Room access to task_table: a paged sorted read, single-row insert, update and delete, and a
 * suspending clear of all rows.
 */
package com.bradetor.socialaudit.database

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bradetor.socialaudit.dashboard.ui.dashboard.Task

@Dao
interface TaskDao {

    /**
     * Rows with higher status come first, and within one status the higher id comes first.
     */
    @Query("select * from task_table order by status desc, id desc")
    fun getAll(): DataSource.Factory<Int, Task>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(task: Task)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(task: Task)

    @Delete
    fun delete(task: Task)

    @Query("delete from task_table")
    suspend fun deleteData()
}
