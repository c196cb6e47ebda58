/*
 * Android ViewModel that reads and writes stored forms through two repositories built on the
 * AppDatabase DAOs. insert runs on the IO dispatcher and stores the form row first. It then goes
 * through the form's fields and stores each one not yet recorded for that form, after giving it
 * the form id, turning its values into JSON and copying its visibility into the column for its
 * type. getAllData and searchAllData expose forms matching a text as paged LiveData, and
 * genericFormCount passes on the repository's count.
 */
package com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.google.gson.Gson
import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.database.GenericFormDao
import com.bradetor.socialaudit.database.GenericFormFieldsDao
import com.bradetor.socialaudit.database.GenericFormFieldsRepository
import com.bradetor.socialaudit.database.GenericFormRepository
import com.bradetor.socialaudit.genericForm.GenericForm
import com.bradetor.socialaudit.genericForm.GenericFormFields
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenericFormListViewModel(application: Application) : AndroidViewModel(application) {

    private val genericFormDao =
        AppDatabase.get(application).genericFormDao()

     private val genericFormRepository: GenericFormRepository =
         GenericFormRepository(genericFormDao)

    private val genericFormFieldsDao =
        AppDatabase.get(application).genericFormFieldsDao()

    private val genericFormFieldsRepository: GenericFormFieldsRepository =
        GenericFormFieldsRepository(genericFormFieldsDao)

    private var executorService: ExecutorService = Executors.newSingleThreadExecutor()

    val genericFormCount: LiveData<Int>

    init {
        // Set once at construction to the repository's own LiveData object, so observers watch
        // that object directly.
        genericFormCount = genericFormRepository.formCount
    }

    /**
     * Starts as an empty string; because it is a var, the holder itself can be swapped, which
     * leaves earlier observers on the old one.
     */
    var searchQuery = MutableLiveData("")

    // Stores the form, then each of its fields that is not stored yet
    suspend fun insert(genericForm: GenericForm?):Boolean = withContext(Dispatchers.IO) {
        // Both the form and its formfields must be non-null; formfields is dereferenced only after
        // this insert, so a null list throws with the form row already stored.
        genericFormRepository.insert(genericForm!!)
        // The form's stored fields are read again for every field in the loop, one repository
        // query per field.
        for (fields in genericForm.formfields!!) {
            // A field is added only when this form holds no field of its name yet; another form's
            // field of the same name does not count.
            if(genericFormFieldsRepository.getFormFields2(genericForm.formId).none { it.name == fields.name }) {
                fields.formid = genericForm.formId
                // The values list is stored as a single JSON string, for example a list of "a" and
                // "b" becomes ["a","b"].
                fields.mcvalues = Gson().toJson(fields.values)

                // Copy the visibility into the column for the field's type
                when (fields.type) {
                    "radio-group" -> fields.radiovisibility = fields.visibility
                    "number" -> fields.numberfieldisibility = fields.visibility
                    "textarea" -> fields.textareavisibility = fields.visibility
                    "select" -> fields.spinnervisibility = fields.visibility
                    "checkbox-group" -> fields.checkboxvisibility = fields.visibility
                    "lsg" -> fields.lsgvisibility = fields.visibility
                    "date" -> fields.datevisibility = fields.visibility
                    "file" -> fields.filevisibility = fields.visibility
                    "text" -> fields.textfieldvisibility = fields.visibility
                    "image" -> fields.imagevisibility = fields.visibility
                    "district" -> fields.districtvisibility = fields.visibility
                    "lsgtype" -> fields.lsgtypevisibility = fields.visibility
                    "location" -> fields.locationvisibility = fields.visibility
                    "paragraph" -> fields.paragraphvisibility = fields.visibility
                }
                // A field whose type is not in the list above arrives here with no type-specific
                // visibility column set.
                genericFormFieldsRepository.insert(fields)
            }

        }
       // Returns true only once every field has been handled; a failure in any insert propagates
       // as an exception rather than giving false.
       true
    }

    fun update(genericForm: GenericForm) {

    }

    fun getAllData(query: String): LiveData<PagedList<GenericForm>> {
        // The query is wrapped as a contains pattern, for example "ram" becomes "%ram%"; pages of
        // 60 load on demand, with no placeholders and at most 200 items held at once.
        return genericFormRepository.getAll("%$query%").toLiveData(
            Config(
                pageSize = 60,
                enablePlaceholders = false,
                maxSize = 200
            )
        )
    }

    fun searchAllData(query: String): LiveData<PagedList<GenericForm>> {
        // Builds the same pattern and paging as getAllData and returns a new LiveData on each
        // call.
        return genericFormRepository.getAll("%$query%") .toLiveData(
            Config(
                pageSize = 60,
                enablePlaceholders = false,
                maxSize = 200
            )
        )
    }


    /**
     * Suspends and returns the repository's integer for this formId unchanged, without switching
     * dispatcher here.
     */
    suspend fun checkForm(formId:String): Int {
        return genericFormRepository.checkForm(formId)
    }

}
