/*
 * Forwards generic-form calls to GenericFormDao and exposes the form count and the drafts for
 * observers. insert runs the write directly on the caller's thread. update is queued on the shared
 * executor.
 */
package com.bradetor.socialaudit.database

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.bradetor.socialaudit.genericForm.GenericForm

class GenericFormRepository(private val genericFormDao: GenericFormDao) {
    val searchQuery = ""


    /**
     * Created once with the repository, so every observer shares one LiveData, which Room
     * refreshes when the table changes.
     */
    val formCount: LiveData<Int> = genericFormDao.getDataCount()

    suspend fun insert(genericForm: GenericForm) {
        genericFormDao.insert(genericForm)
    }

    /**
     * Queued on the shared executor; this returns before the update is written.
     */
    fun update(genericForm: GenericForm) = ioThread {
        genericFormDao.update(genericForm)
    }

    fun getAll(query: String): DataSource.Factory<Int, GenericForm> {
        return genericFormDao.getAll(query)
    }

    /**
     * Each read builds a fresh factory from the DAO.
     */
    val drafts: DataSource.Factory<Int, GenericForm>
        get() = genericFormDao.getDrafts()


    suspend fun checkForm( formId: String):Int {

        return genericFormDao.checkForm(formId)
    }
    @WorkerThread
    suspend fun deleteAll() {
        genericFormDao.deleteAll()
    }

}
