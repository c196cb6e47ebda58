/*
 * Holds the dashboard screen's data, read from the app database. The init block takes the
 * dashboard and task DAOs from AppDatabase and wraps each in a repository. The exposed LiveData
 * fields are then read from those repositories. insert replaces the stored data on viewModelScope:
 * it clears both stores, then writes the new dashboard record and every task. Two MutableLiveData
 * flags start at false for the screen to toggle.
 */
package com.bradetor.socialaudit.dashboard.ui.dashboard

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Config
import androidx.paging.toLiveData

import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.database.DashboardDao
import com.bradetor.socialaudit.database.DashboardRepository
import com.bradetor.socialaudit.database.TaskDao
import com.bradetor.socialaudit.database.TaskRepository

import kotlinx.coroutines.launch

class DashboardViewModel(application: Application) : AndroidViewModel(application) {

    private val dashboardDao: DashboardDao
    private val dashboardRepository: DashboardRepository
    private val taskDao: TaskDao
    private val taskRepository: TaskRepository

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block must
     * stay above dashboardData and getTasks, which read the repositories it assigns.
     */
    init {
        dashboardDao = AppDatabase.get(application).dashboardDao()
        dashboardRepository = DashboardRepository(dashboardDao)
        taskDao = AppDatabase.get(application).taskDao()
        taskRepository = TaskRepository(taskDao)
    }

    val dashboardData: LiveData<DashboardData> = dashboardRepository.data
    val editeEnabled=MutableLiveData<Boolean>(false)
    val panchayatMode=MutableLiveData<Boolean>(false)
    /**
     * Pages hold 60 tasks and at most 200 stay loaded, with no placeholders. Paging requires
     * maxSize of at least pageSize plus twice the prefetch distance, which defaults to pageSize:
     * 60 + 120 = 180, which fits under 200.
     */
    val getTasks = taskRepository.getAll().toLiveData(Config(pageSize = 60, enablePlaceholders = false, maxSize = 200))
    /**
     * A null tasks list throws at the forEach, after the old data was cleared and the dashboard
     * record written.
     */
    fun insert(dashboardData: DashboardData,tasks:List<Task>?) {
        viewModelScope.launch{
            // A failed delete skips the remaining deletes and goes on to insert
            try {
                dashboardRepository.deleteData()
                taskRepository.deleteData()
            } catch (e:Exception){

            }
            dashboardRepository.insert(dashboardData)
            tasks!!.forEach {
                taskRepository.insert(it)
            }
        }
    }
}
