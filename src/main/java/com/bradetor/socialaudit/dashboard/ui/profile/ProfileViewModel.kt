/*
 * Serves the stored profile as LiveData from its repository, alongside two UI flags that start as
 * false. Writes switch to Dispatchers.IO: a profile save replaces the stored row, while local
 * bodies are added one per call and cleared in one call.
 */
package com.bradetor.socialaudit.dashboard.ui.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.database.LocalbodiesDao
import com.bradetor.socialaudit.database.LocalbodiesRepository
import com.bradetor.socialaudit.database.Localbody
import com.bradetor.socialaudit.database.ProfileDataDao
import com.bradetor.socialaudit.database.ProfileDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileViewModel(application: Application) : AndroidViewModel(application) {

    private val profileDataDao: ProfileDataDao = AppDatabase.get(application).profileDataDao()
    private val profileDataRepository = ProfileDataRepository(profileDataDao)
    val profiledata: LiveData<ProfileData>

    private val localbodiesDao: LocalbodiesDao = AppDatabase.get(application).localbodiesDao()
    private val localbodiesRepository = LocalbodiesRepository(localbodiesDao)

    /**
     * Toggles profile editing; the UI reads and sets it, starting as false.
     */
    val editeEnabled = MutableLiveData<Boolean>(false)

    val panchayatMode = MutableLiveData<Boolean>(false)

    init {
        profiledata = profileDataRepository.profileData
    }

    /**
     * Deletes the stored profile first so only the new one remains. A failed delete is caught so
     * the insert still runs. The result is the value of the repository insert, since withContext
     * returns its last expression.
     */
    suspend fun insert(profileData: ProfileData) = withContext(Dispatchers.IO){
        try {
            profileDataRepository.deleteProfileData()
        }catch (e: Exception){
            // a failed delete does not stop the insert
        }
        profileDataRepository.insert(profileData)
    }

    suspend fun insertLocalBodies(localbody: Localbody) = withContext(Dispatchers.IO){
        localbodiesRepository.insert(localbody)
    }


    /**
     * Callers cannot tell whether the clear succeeded, because any exception is swallowed here.
     */
    suspend fun deleteLocalBodies() = withContext(Dispatchers.IO){
        try {
            localbodiesRepository.deleteData()
        }catch (e: Exception){
            // failures are ignored
        }
    }


}
