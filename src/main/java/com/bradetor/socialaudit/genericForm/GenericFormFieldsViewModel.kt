/*
 * Gives a generic form screen lifecycle-scoped access to locally stored form fields, forms and
 * local bodies. The DAOs come from the shared AppDatabase and most are wrapped in repositories.
 * Updates run fire-and-forget on ioThread, insert and getLsgs are suspend calls that switch to
 * Dispatchers.IO, and form fields are returned as paged LiveData. isDraft, formDescription,
 * genericFormFieldsMutableList and voterData are holders that screens set and observe; nothing in
 * this class writes to them after construction.
 */
package com.bradetor.socialaudit.genericForm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary
import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.database.GenericFormDao
import com.bradetor.socialaudit.database.GenericFormFieldsDao
import com.bradetor.socialaudit.database.GenericFormFieldsRepository
import com.bradetor.socialaudit.database.GenericFormRepository
import com.bradetor.socialaudit.database.LocalbodiesDao
import com.bradetor.socialaudit.database.LocalbodiesRepository
import com.bradetor.socialaudit.database.Localbody
import com.bradetor.socialaudit.database.ioThread

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenericFormFieldsViewModel(application: Application) :
    AndroidViewModel(application) {
    private val genericFormFieldsDao: GenericFormFieldsDao =
        AppDatabase.get(application).genericFormFieldsDao()
    private val genericFormFieldsRepository = GenericFormFieldsRepository(genericFormFieldsDao)
    private val localbodiesDao: LocalbodiesDao = AppDatabase.get(application).localbodiesDao()
    private val localbodiesRepository = LocalbodiesRepository(localbodiesDao)
    private val genericFormDao: GenericFormDao = AppDatabase.get(application).genericFormDao()
    private val genericFormRepository = GenericFormRepository(genericFormDao)
    private var executorService: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * The property getter would get the JVM name isDraft and clash with the isDraft() function
     * below, so the getter is renamed to isDraftLiveData.
     */
    @get:JvmName("isDraftLiveData") val isDraft = MutableLiveData(false)
    val formDescription = MutableLiveData("")
    var genericFormFieldsMutableList = MutableLiveData<List<GenericFormFields>>()
    var voterData = Beneficiary()

    fun isDraft(): MutableLiveData<Boolean> {
        return isDraft
    }

    /**
     * Goes straight to the DAO rather than the repository and returns before the write finishes,
     * so an immediate re-read may still see the old row.
     */
    fun updateField(genericFormFields: GenericFormFields) {
        ioThread { genericFormFieldsDao.update(genericFormFields) }
    }

    fun updateForm(genericForm: GenericForm) {
        ioThread { genericFormRepository.update(genericForm) }
    }

    /**
     * The !! throws a NullPointerException on the caller's coroutine if null is passed, before any
     * database work starts.
     */
    suspend fun insert(genericFormFields: GenericFormFields?): Unit =
        withContext(Dispatchers.IO) {
            genericFormFieldsRepository.insert(
                genericFormFields!!
            )
        }

    /**
     * Does not switch dispatcher itself, unlike insert and getLsgs; both arguments must be
     * non-null or !! throws.
     */
    suspend fun getFieldToHide(formId: String?, name: String?): List<GenericFormFields> {
        return genericFormFieldsRepository.getFieldToHide(formId!!, name!!)
    }

    fun getFormFields(formId: String): LiveData<PagedList<GenericFormFields>> {
        // Paging requires maxSize to be at least pageSize plus twice the prefetch distance, which
        // defaults to pageSize: 60 + 2 × 60 = 180, within the 200 limit. Lowering maxSize below
        // 180 makes building the config throw.
        val config: PagedList.Config = Config(
            pageSize = 60,
            enablePlaceholders = false,
            maxSize = 200
        )
        // Each call builds a new LiveData, so observers should call this once per formId rather
        // than on every recomposition of the screen.
        return genericFormFieldsRepository.getFormFields(formId).toLiveData(config)
    }


    suspend fun checkFormField(fieldName: String?): Int {
        return genericFormFieldsRepository.checkFormField(fieldName!!)
    }

    /**
     * Both filters must be non-null or !! throws inside the IO block, and that exception reaches
     * the caller's coroutine.
     */
    suspend fun getLsgs(district: String?, lsgType: String?): List<Localbody> {
        return withContext(Dispatchers.IO) {
            localbodiesRepository.getLocalbodies(
                district!!,
                lsgType!!
            )
        }

    }
}
