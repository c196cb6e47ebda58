/*
 * Wraps the dashboard DAO. Writes are queued on the shared single-thread executor and return
 * before they run, while reads come back as Room LiveData.
 */
package com.bradetor.socialaudit.database

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardData

class DashboardRepository(private val dashboardDao: DashboardDao) {
    suspend fun insert(dashboardData: DashboardData) = ioThread {
        dashboardDao.insert(dashboardData)
    }

    @WorkerThread
    suspend fun deleteData() = ioThread {
        dashboardDao.deleteData()
    }

    val data: LiveData<DashboardData>
        get() = dashboardDao.getData()
}
