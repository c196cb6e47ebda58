/*
 * Gives the form screens their data layer by taking both DAOs from AppDatabase and wrapping each
 * in its repository. insertForm stamps an assigned form and each of its fields with the current
 * voterData's ard, then saves the form followed by every field. The query methods pass straight
 * through to the assigned-forms repository.
 */
package com.bradetor.socialaudit.form

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary
import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.database.AssignedFormsDao
import com.bradetor.socialaudit.database.AssignedformsRepository
import com.bradetor.socialaudit.database.FormFieldsDao
import com.bradetor.socialaudit.database.FormFieldsRepository
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

class FormViewModel(application: Application) : AndroidViewModel(application) {
    internal val assignedformsRepository: AssignedformsRepository
    private var executorService: ExecutorService = Executors.newSingleThreadExecutor()
    private val assignedFormsDao: AssignedFormsDao
    internal val formFieldsRepository: FormFieldsRepository
    private val formFieldsDao: FormFieldsDao
    /**
     * Starts as an empty Beneficiary and should be set before insertForm, because its ard becomes
     * beneficiaryId on the form and on every field.
     */
    var voterData: Beneficiary = Beneficiary()

    init {
        assignedFormsDao = AppDatabase.get(application).assignedFormsDao()
        assignedformsRepository = AssignedformsRepository(assignedFormsDao)
        formFieldsDao = AppDatabase.get(application).formFieldsDao()
        formFieldsRepository = FormFieldsRepository(formFieldsDao)
    }

    /**
     * Runs in viewModelScope, so clearing the ViewModel cancels any inserts still pending; the
     * form row is written before any of its fields.
     */
    fun insertForm(assignedForm: AssignedForm) {
        viewModelScope.launch {
            assignedForm.beneficiaryId = voterData.ard
            assignedformsRepository.insert(assignedForm)
            // formFields must be non-null, because the form row is already inserted before this
            // loop and a null list throws at this point.
            for (field in assignedForm.formFields!!) {
                field.formid = assignedForm.formId
                val gson = Gson()
                // The field's values are serialized to a JSON string in mcvalues so that the
                // stored row carries the option list as text.
                val json = gson.toJson(field.values)
                field.mcvalues = json
                field.beneficiaryId = voterData.ard
                // Copies visibility into the one flag that matches the field type; for example, a
                // "date" field sets only datevisibility, and an unlisted type leaves every flag
                // unchanged.
                when (field.type) {
                    "radio-group" -> {
                        field.radiovisibility = field.visibility
                    }
                    "number" -> {
                        field.numberfieldisibility = field.visibility
                    }
                    "textarea" -> {
                        field.textareavisibility = field.visibility
                    }
                    "select" -> {
                        field.spinnervisibility = field.visibility
                    }
                    "checkbox-group" -> {
                        field.checkboxvisibility = field.visibility
                    }
                    "date" -> {
                        field.datevisibility = field.visibility
                    }
                    "file" -> {
                        field.filevisibility = field.visibility
                    }
                    "text" -> {
                        field.textfieldvisibility = field.visibility
                    }
                    "image" -> {
                        field.imagevisibility = field.visibility
                    }
                    "location" -> {
                        field.locationvisibility = field.visibility
                    }
                }
                // Each field is inserted only after its formid, mcvalues, beneficiaryId and
                // visibility flag have been filled in.
                formFieldsRepository.insert(field)
            }
        }
    }

    /**
     * Returns observable results for the voter, whereas getAllForms gives a one-shot list and has
     * to be called from a coroutine.
     */
    fun getForms(voterId: String): LiveData<List<AssignedForm>> {
        return assignedformsRepository.getForms(voterId)
    }

    suspend fun getAllForms(voterId: String): List<AssignedForm> {
        return assignedformsRepository.getAllForms(voterId)
    }

    suspend fun checkForm(formId: String, voterId: String): Int {
        return assignedformsRepository.checkForm(formId, voterId)
    }
}
