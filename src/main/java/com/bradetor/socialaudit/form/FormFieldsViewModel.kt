/*
 * Backs a form-filling screen, wiring DAOs from the shared AppDatabase into repositories for form
 * fields, beneficiaries, assigned forms and local bodies. Writes go through ioThread and return at
 * once, so a caller gets no completion signal and must not read back the row expecting the change
 * to be there yet. Reads come either as paged LiveData or as suspend functions that move the query
 * onto Dispatchers.IO. The public isDraft, formDescription, formFieldsMutableList and voterData
 * holders are state the screen sets and observes; nothing here fills them.
 */
package com.bradetor.socialaudit.form

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary
import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.database.AssignedFormsDao
import com.bradetor.socialaudit.database.AssignedformsRepository
import com.bradetor.socialaudit.database.BeneficiaryListDao
import com.bradetor.socialaudit.database.BeneficiaryListRepository
import com.bradetor.socialaudit.database.FormFieldsDao
import com.bradetor.socialaudit.database.FormFieldsRepository
import com.bradetor.socialaudit.database.LocalbodiesDao
import com.bradetor.socialaudit.database.LocalbodiesRepository
import com.bradetor.socialaudit.database.Localbody
import com.bradetor.socialaudit.database.ioThread

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormFieldsViewModel(application: Application) : AndroidViewModel(application) {
    private val formFieldsDao : FormFieldsDao = AppDatabase.get(application).formFieldsDao()
    private val formFieldsRepository : FormFieldsRepository = FormFieldsRepository(formFieldsDao)
    private val votersListDao : BeneficiaryListDao = AppDatabase.get(application).votersListDao()
    private val voterListRepository : BeneficiaryListRepository = BeneficiaryListRepository(votersListDao)
    private val assignedFormsDao : AssignedFormsDao = AppDatabase.get(application).assignedFormsDao()
    private val assignedformsRepository : AssignedformsRepository = AssignedformsRepository(assignedFormsDao)
    private val localbodiesDao : LocalbodiesDao = AppDatabase.get(application).localbodiesDao()
    private val localbodiesRepository : LocalbodiesRepository = LocalbodiesRepository(localbodiesDao)
    private var executorService : ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * The JVM getter of a property named isDraft would be isDraft(), clashing with the function
     * below; the JvmName renames the getter so both can exist. Starts as false.
     */
    @get:JvmName("isDraftLiveData") val isDraft = MutableLiveData<Boolean>(false)
    val formDescription = MutableLiveData<String>("")
    var formFieldsMutableList : MutableLiveData<List<FormFields>> = MutableLiveData<List<FormFields>>()
    var voterData : Beneficiary = Beneficiary()

    fun isDraft() : MutableLiveData<Boolean>{
        return isDraft
    }

    /**
     * Goes to the DAO directly rather than a repository; the update runs later on the I/O thread.
     */
    fun updateField(formFields: FormFields){
        ioThread {
            formFieldsDao.update(formFields)
        }
    }

    /**
     * Adjusts the draft counter stored on the beneficiary row with this id, asynchronously like
     * the other writes.
     */
    fun increaseDraftCount(voterId : String){
        ioThread {
            voterListRepository.increaseDraftCount(voterId)
        }
    }

    fun decreaseDraftCount(voterId : String){
        ioThread {
            voterListRepository.decreaseDraftCount(voterId)
        }
    }

    fun updateForm(form: AssignedForm){
        ioThread {
            assignedformsRepository.update(form)
        }
    }

    /**
     * Unlike getFormFields2, this does not switch to Dispatchers.IO itself, so the thread the
     * query runs on depends on the caller and the repository.
     */
    suspend fun getFieldToHide(formId: String, voterId: String, name: String): List<FormFields> {
        return formFieldsRepository.getFieldToHide(formId,voterId,name)
    }

    /**
     * Loads 60 rows per page with no placeholder rows and keeps at most 200 in memory, dropping
     * far pages after about three. Paging requires maxSize ≥ pageSize + 2 × prefetch; prefetch
     * defaults to pageSize, so 60 + 120 = 180 fits under 200, and lowering maxSize below 180 would
     * throw.
     */
    fun getFormFields(voterId: String,formId: String) : LiveData<PagedList<FormFields>> {
        return formFieldsRepository.getFormFields(voterId,formId).toLiveData(
            Config(
                pageSize = 60,
                enablePlaceholders = false,
                maxSize = 200
            )
        )
    }

    /**
     * Returns every matching field in one list rather than in pages, so memory grows with the
     * form's size.
     */
    suspend fun getFormFields2(voterId: String,formId: String) : List<FormFields>{
        return withContext(Dispatchers.IO) {
            formFieldsRepository.getFormFields2(voterId, formId)
        }
    }

    /**
     * Local bodies filtered by both district and local body type.
     */
    suspend fun getLsgs(district: String,lsgType: String): List<Localbody>{
        return withContext(Dispatchers.IO){
            localbodiesRepository.getLocalbodies(district,lsgType)
        }
    }

    suspend fun getLacs(district: String): List<Localbody>{
        return withContext(Dispatchers.IO){
            localbodiesRepository.getLacs(district)
        }
    }
}
