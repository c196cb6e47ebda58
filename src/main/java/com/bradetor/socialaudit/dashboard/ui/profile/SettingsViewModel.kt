/*
 * Wipes the app's locally stored data. One repository is built over each of ten DAOs taken from
 * AppDatabase, and deleteAll clears each of them in a fixed order within a single suspend call. No
 * LiveData or UI state is kept here, so the view model exists only to run that wipe.
 */
package com.bradetor.socialaudit.dashboard.ui.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.database.AssignedFormsDao
import com.bradetor.socialaudit.database.AssignedformsRepository
import com.bradetor.socialaudit.database.BeneficiaryListDao
import com.bradetor.socialaudit.database.BeneficiaryListRepository
import com.bradetor.socialaudit.database.DashboardDao
import com.bradetor.socialaudit.database.DashboardRepository
import com.bradetor.socialaudit.database.FormFieldsDao
import com.bradetor.socialaudit.database.FormFieldsRepository
import com.bradetor.socialaudit.database.GenericFormDao
import com.bradetor.socialaudit.database.GenericFormFieldsDao
import com.bradetor.socialaudit.database.GenericFormFieldsRepository
import com.bradetor.socialaudit.database.GenericFormRepository
import com.bradetor.socialaudit.database.LocalbodiesDao
import com.bradetor.socialaudit.database.LocalbodiesRepository
import com.bradetor.socialaudit.database.NotificationsDao
import com.bradetor.socialaudit.database.NotificationsRepository
import com.bradetor.socialaudit.database.ProfileDataDao
import com.bradetor.socialaudit.database.ProfileDataRepository
import com.bradetor.socialaudit.database.TaskDao
import com.bradetor.socialaudit.database.TaskRepository

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each DAO below is paired with one repository, and only the repositories are used by
     * deleteAll.
     */
    private val assignedFormsDao: AssignedFormsDao = AppDatabase.get(application).assignedFormsDao()
    private val assignedformsRepository = AssignedformsRepository(assignedFormsDao)

    private val formFieldsDao: FormFieldsDao = AppDatabase.get(application).formFieldsDao()
    private val formFieldsRepository = FormFieldsRepository(formFieldsDao)

    private val profileDataDao: ProfileDataDao = AppDatabase.get(application).profileDataDao()
    private val profileDataRepository = ProfileDataRepository(profileDataDao)

    private val dashboardDao: DashboardDao = AppDatabase.get(application).dashboardDao()
    private val dashboardRepository = DashboardRepository(dashboardDao)

    private val taskDao: TaskDao = AppDatabase.get(application).taskDao()
    private val taskRepository = TaskRepository(taskDao)

    private val votersListDao: BeneficiaryListDao = AppDatabase.get(application).votersListDao()
    private val beneficiaryListRepository = BeneficiaryListRepository(votersListDao)

    private val notificationsDao: NotificationsDao = AppDatabase.get(application).notificationsDao()
    private val notificationsRepository = NotificationsRepository(notificationsDao)

    private val localbodiesDao: LocalbodiesDao = AppDatabase.get(application).localbodiesDao()
    private val localbodiesRepository = LocalbodiesRepository(localbodiesDao)

    private val genericFormDao: GenericFormDao = AppDatabase.get(application).genericFormDao()
    private val genericFormRepository = GenericFormRepository(genericFormDao)

    private val genericFormFieldsDao: GenericFormFieldsDao = AppDatabase.get(application).genericFormFieldsDao()
    private val genericFormFieldsRepository = GenericFormFieldsRepository(genericFormFieldsDao)

    /**
     * Runs on the caller's dispatcher, because unlike ProfileViewModel it never switches to
     * Dispatchers.IO. The deletes run one after another, with no transaction and no catch. If one
     * throws, the later ones are skipped and the earlier deletions stay done. Because of this, a
     * partly cleared database is possible.
     */
    suspend fun deleteAll(){
        // Assigned forms are cleared before form fields, and generic forms before generic form
        // fields. Each pair is removed list-first, then fields.
        assignedformsRepository.deleteAll()
        formFieldsRepository.deleteAll()
        // ProfileViewModel.insert wraps this same call in a try/catch. Here, a failure instead
        // stops every delete that follows.
        profileDataRepository.deleteProfileData()
        dashboardRepository.deleteData()
        taskRepository.deleteData()
        beneficiaryListRepository.deleteAll()
        notificationsRepository.deleteData()
        // ProfileViewModel.deleteLocalBodies makes the same call but ignores errors. Here, an
        // error reaches the caller.
        localbodiesRepository.deleteData()
        genericFormRepository.deleteAll()
        // This is the last step, so the generic form fields are cleared only when all nine earlier
        // deletes have succeeded.
        genericFormFieldsRepository.deleteAll()
    }

}
