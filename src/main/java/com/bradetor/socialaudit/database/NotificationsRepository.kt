/*
 * Forwards notification calls to NotificationsDao. insert is queued on the shared executor and
 * returns before it runs. deleteData waits for Room's delete. all gives a fresh paging factory on
 * each read.
 */
package com.bradetor.socialaudit.database

import androidx.annotation.WorkerThread
import androidx.paging.DataSource
import com.bradetor.socialaudit.notification.Notification

class NotificationsRepository(private val notificationsDao: NotificationsDao) {
    suspend fun insert(notification: Notification) = ioThread {
        notificationsDao.insert(notification)
    }

    @WorkerThread
    suspend fun deleteData() {
        notificationsDao.deleteData()
    }

    val all: DataSource.Factory<Int, Notification>
        get() = notificationsDao.getAll()
}
