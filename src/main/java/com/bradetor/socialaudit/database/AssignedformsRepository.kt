/*
 * Forwards AssignedForm operations to AssignedFormsDao. insert runs on the caller's thread, update
 * is handed to ioThread, and the reads and deleteAll keep the DAO's LiveData or suspend form.
 */
package com.bradetor.socialaudit.database

import androidx.lifecycle.LiveData
import com.bradetor.socialaudit.form.AssignedForm

class AssignedformsRepository(private val assignedFormsDao: AssignedFormsDao) {


    val searchQuery: String = ""

    fun insert(assignedForm: AssignedForm) {
        assignedFormsDao.insert(assignedForm)
    }

    /**
     * Returns whatever ioThread returns; the DAO update runs inside the block passed to it.
     */
    fun update(assignedForm: AssignedForm) = ioThread { assignedFormsDao.update(assignedForm) }

    fun getForms(voterId: String): LiveData<List<AssignedForm>> {

        return assignedFormsDao.getForms(voterId)
   }

    suspend fun getAllForms(voterId: String): List<AssignedForm> {

        return assignedFormsDao.getAllForms(voterId)
    }
    suspend fun checkForm(formId: String,voterId: String): Int {

        return assignedFormsDao.checkForm(formId,voterId)
    }



    suspend fun deleteAll(){

        assignedFormsDao.deleteAll()

    }


}
