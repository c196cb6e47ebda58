/*
 * Forwards profile calls to ProfileDataDao. Every write is queued on the shared single-thread
 * executor, so the functions return before the row changes. profileData hands back Room's
 * LiveData.
 */
package com.bradetor.socialaudit.database

import androidx.lifecycle.LiveData
import com.bradetor.socialaudit.dashboard.ui.profile.ProfileData

class ProfileDataRepository(private val profileDataDao: ProfileDataDao) {
    suspend fun insert(profileData: ProfileData){ioThread {
        profileDataDao.insert(profileData)
    } }

    suspend fun update(profileData: ProfileData) = ioThread {
        profileDataDao.update(profileData)
    }


    val profileData: LiveData<ProfileData>
        get() = profileDataDao.getProfile()

     fun deleteProfileData() = ioThread {profileDataDao.deleteProfile() }


}
