/*
 * Holds the notifications screen's data. It exposes the stored notifications as paged LiveData and
 * replaces them with fresh server results.
 */
package com.bradetor.socialaudit.notification

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.paging.Config
import androidx.paging.toLiveData

import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.database.NotificationsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationViewModel(application: Application) : AndroidViewModel(application) {
    private val notificationsDao = AppDatabase.get(application).notificationsDao()
    private val notificationsRepository = NotificationsRepository(notificationsDao)
    /**
     * Loads pages of 60 rows and keeps at most 200 in memory, with no placeholders. Any database
     * change is delivered again to the activity's observer.
     */
    val getNotifications = notificationsRepository.all.toLiveData(
        config = Config(
            pageSize = 60,
            enablePlaceholders = false,
            maxSize = 200
        )
    )
    // Replaces all stored notifications with the given list
    suspend fun insert (notifications: List<Notification>) =    withContext(Dispatchers.IO) {
        // The whole operation runs on the IO dispatcher, so a caller on the main thread does not
        // block. With an empty list, the delete still runs and nothing is inserted.
        notificationsRepository.deleteData()
        for (item in notifications) {
            notificationsRepository.insert(item)
        }
    }
}
