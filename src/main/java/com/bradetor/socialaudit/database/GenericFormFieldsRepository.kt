package com.bradetor.socialaudit.database

import androidx.annotation.WorkerThread
import androidx.paging.DataSource
import com.bradetor.socialaudit.genericForm.GenericFormFields

class GenericFormFieldsRepository(private val formFieldsDao: GenericFormFieldsDao) {
    val searchQuery = ""

    /**
     * Runs on the caller's thread, not the IO queue. Room rejects main-thread calls unless the
     * database allows them.
     */
    suspend fun insert(genericFormFields: GenericFormFields) {
        formFieldsDao.insert(genericFormFields)
    }

    /**
     * Queued on the single IO thread, after any writes submitted earlier.
     */
    suspend fun update(genericFormFields: GenericFormFields) = ioThread {
        formFieldsDao.update(genericFormFields)
    }

    fun getFormFields(
        formId: String
    ): DataSource.Factory<Int, GenericFormFields> {
        return formFieldsDao.getFormFields(formId)
    }

    /**
     * The count spans all forms, so a name used in another form also counts.
     */
    suspend fun checkFormField( fieldName: String):Int {

        return formFieldsDao.checkForm(fieldName)
    }
    suspend fun getFieldToHide(
        formId: String,name: String
    ): List<GenericFormFields> {
        return formFieldsDao.getFieldToHide(formId,name)
    }

    suspend fun getFormFields2(
        formId: String
    ): List<GenericFormFields> {
        return formFieldsDao.getFormFields2( formId)
    }

    @WorkerThread
    suspend fun deleteAll() {
        formFieldsDao.deleteAll()
    }

}
