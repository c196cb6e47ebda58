/*
 * A thin layer over TaskDao: inserts run inside ioThread, while the delete and the paged read go
 * straight to the DAO.
 */
package com.bradetor.socialaudit.database

import androidx.paging.DataSource
import com.bradetor.socialaudit.dashboard.ui.dashboard.Task

class TaskRepository(private val taskDao: TaskDao) {

    suspend fun insert(task: Task) = ioThread {
        taskDao.insert(task)
    }
    suspend fun deleteData() = taskDao.deleteData()
    fun getAll(): DataSource.Factory<Int, Task> = taskDao.getAll()
}
