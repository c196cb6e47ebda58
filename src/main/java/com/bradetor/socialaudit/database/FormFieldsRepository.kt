/*
 * Passes form-field calls through to FormFieldsDao. insert and update queue the write on the
 * shared executor and return Unit at once, so a caller cannot wait for the row to be written. The
 * reads return the DAO's results directly.
 */
package com.bradetor.socialaudit.database

import androidx.annotation.WorkerThread
import androidx.paging.DataSource
import com.bradetor.socialaudit.form.FormFields

class FormFieldsRepository(private val formFieldsDao: FormFieldsDao) {
    val searchQuery = ""

    fun insert(formFields: FormFields) = ioThread {
        formFieldsDao.insert(formFields)
    }

    suspend fun update(formFields: FormFields) = ioThread {
        formFieldsDao.update(formFields)
    }

    fun getFormFields(
        voterId: String,
        formId: String
    ): DataSource.Factory<Int, FormFields> {
        return formFieldsDao.getFormFields(voterId, formId)
    }

    /**
     * The arguments are taken as (formId, voterId), matching the DAO's checkForm, while
     * getFormFields takes (voterId, formId).
     */
    suspend fun checkFormField( formId: String,voterId: String):Int {

        return formFieldsDao.checkForm(formId,voterId)
    }
    suspend fun getFieldToHide(
        formId: String,voterId: String,name: String
    ): List<FormFields> {
        return formFieldsDao.getFieldToHide(formId,voterId,name)
    }

    suspend fun getFormFields2(
        voterId: String,
        formId: String
    ): List<FormFields> {
        return formFieldsDao.getFormFields2(voterId, formId)
    }

    @WorkerThread
    suspend fun deleteAll() {
        formFieldsDao.deleteAll()
    }

}
