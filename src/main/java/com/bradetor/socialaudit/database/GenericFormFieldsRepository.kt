/*
 * Forwards generic-form-field calls to its DAO. insert runs the DAO write directly on the calling
 * coroutine's thread. update queues the write on the shared executor and returns before it runs.
 * The reads pass Room's results straight through.
 */
package com.bradetor.socialaudit.database

import androidx.annotation.WorkerThread
import androidx.paging.DataSource
import com.bradetor.socialaudit.genericForm.GenericFormFields

class GenericFormFieldsRepository(private val genericFormFieldsDao: GenericFormFieldsDao) {
    val searchQuery = ""

    /**
     * The DAO insert is not a suspend function, so this call blocks the current thread until the
     * write finishes.
     */
    suspend fun insert(genericFormFields: GenericFormFields) {
        genericFormFieldsDao.insert(genericFormFields)
    }

    suspend fun update(genericFormFields: GenericFormFields) = ioThread {
        genericFormFieldsDao.update(genericFormFields)
    }

    fun getFormFields(
        formId: String
    ): DataSource.Factory<Int, GenericFormFields> {
        return genericFormFieldsDao.getFormFields(formId)
    }

    suspend fun checkFormField( fieldName: String):Int {

        return genericFormFieldsDao.checkForm(fieldName)
    }
    suspend fun getFieldToHide(
        formId: String,name: String
    ): List<GenericFormFields> {
        return genericFormFieldsDao.getFieldToHide(formId,name)
    }

    suspend fun getFormFields2(
        formId: String
    ): List<GenericFormFields> {
        return genericFormFieldsDao.getFormFields2( formId)
    }

    @WorkerThread
    suspend fun deleteAll() {
        genericFormFieldsDao.deleteAll()
    }

}
