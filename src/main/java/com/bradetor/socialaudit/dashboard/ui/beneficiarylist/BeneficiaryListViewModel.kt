/*
 * Saves beneficiary records, with their assigned forms and form fields, into the local database,
 * and gives callers beneficiary queries and a live count. insert walks each of a beneficiary's
 * forms and then each form's fields. It stamps the parent ids on them and copies each field's
 * visibility into a flag for its type before saving. The district and lsgtype properties carry
 * state from one field to another: a "district" or "lsgtype" field records its input value, and
 * later "lac" and "lsg" fields use that value to fill their option lists from the local body
 * table.
 */
package com.bradetor.socialaudit.dashboard.ui.beneficiarylist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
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
import com.bradetor.socialaudit.form.AssignedForm
import com.bradetor.socialaudit.form.FormFields
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

class BeneficiaryListViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Each DAO comes from the shared AppDatabase instance and is wrapped by its repository in
     * init, so the repositories exist before any method runs.
     */
    private val votersListDao: BeneficiaryListDao =
        AppDatabase.get(application).votersListDao()
    internal val beneficiaryListRepository: BeneficiaryListRepository

    private val assignedFormsDao: AssignedFormsDao = AppDatabase.get(application).assignedFormsDao()
    internal val assignedFormsRepository: AssignedformsRepository

    private val formFieldsDao: FormFieldsDao = AppDatabase.get(application).formFieldsDao()
    internal val formFieldsRepository: FormFieldsRepository

    private val localbodiesDao: LocalbodiesDao = AppDatabase.get(application).localbodiesDao()
    private val localbodiesRepository: LocalbodiesRepository

    private var executorService: ExecutorService

    /**
     * Assigned once in init from the repository, so observers see the stored beneficiary count as
     * it changes.
     */
    val myvoterlistCount: LiveData<Int>
    /**
     * These start as empty strings, so observers never receive null.
     */
    var searchQuery: MutableLiveData<String> = MutableLiveData("")
    var sortBy: MutableLiveData<String> = MutableLiveData("")
    var filterBy: MutableLiveData<String> = MutableLiveData("")

    /**
     * These hold the last district and LSG type seen by insert. They persist across calls, so a
     * "lac" or "lsg" field can use values left by an earlier beneficiary if no matching field
     * comes before it in the current one.
     */
    var district  = ""
    var lsgtype = ""


    init {
        executorService = Executors.newSingleThreadExecutor()
        beneficiaryListRepository = BeneficiaryListRepository(votersListDao)
        assignedFormsRepository = AssignedformsRepository(assignedFormsDao)
        formFieldsRepository = FormFieldsRepository(formFieldsDao)
        localbodiesRepository = LocalbodiesRepository(localbodiesDao)
        myvoterlistCount = beneficiaryListRepository.myBeneficiaryCount

    }

    /**
     * Saves the beneficiary first, then each assigned form, then each form's fields, so the
     * children carry the beneficiary and form ids. Throws if assignedForms or any form's
     * formFields is null, and returns true whenever it finishes without throwing.
     */
    suspend fun insert(beneficiary: Beneficiary): Boolean {
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) { beneficiaryListRepository.insert(beneficiary) }
            val assingedforms: List<AssignedForm> = beneficiary.assignedForms!!
            for (assignedForm in assingedforms) {
                assignedForm.beneficiaryId = beneficiary.beneficiaryId
                withContext(Dispatchers.IO) { assignedFormsRepository.insert(assignedForm) }
                val fields: List<FormFields> = assignedForm.formFields!!
                for (field in fields) {
                    field.formid = assignedForm.formId
                    // The values are stored as JSON here; "lac" and "lsg" fields overwrite this
                    // below with their generated lists.
                    field.mcvalues = Gson().toJson(field.values)
                    field.beneficiaryId = beneficiary.beneficiaryId
                    // Copies the generic visibility into the flag that matches the field type; a
                    // type not listed here sets no type-specific flag.
                    when (field.type) {
                        "radio-group" -> field.radiovisibility = field.visibility
                        "number" -> field.numberfieldisibility = field.visibility
                        "textarea" -> field.textareavisibility = field.visibility
                        "select" -> field.spinnervisibility = field.visibility
                        "checkbox-group" -> field.checkboxvisibility = field.visibility
                        "lac" -> {
                            field.lacvisibility = field.visibility
                            // The empty JSON array "[]" stays as the value when no district is
                            // known, for example when the "lac" field comes before the "district"
                            // field in the list.
                            val lactList = JSONArray()
                            if (district != "") {
                                val Lacs = getLacs(district)
                                for (lac in Lacs) {
                                    lactList.put(lac.constituency)
                                }
                                field.mcvalues = lactList.toString()
                            }else{
                                field.mcvalues = lactList.toString()
                            }
                        }
                        "lsg" -> {
                            field.lsgvisibility = field.visibility
                            val lsgList = JSONArray()
                            // Both values are needed; if getLsgs returns two local bodies,
                            // mcvalues becomes a two-element JSON array of their names.
                            if (district != "" && lsgtype != "") {
                                val Lsgs = getLsgs(district, lsgtype)
                                for (lsg in Lsgs) {
                                    lsgList.put(lsg.localbodyName)
                                }
                                field.mcvalues = lsgList.toString()
                            }else{
                                field.mcvalues = lsgList.toString()
                            }
                        }
                        "date" -> field.datevisibility = field.visibility
                        "file" -> field.filevisibility = field.visibility
                        "text" -> field.textfieldvisibility = field.visibility
                        "image" -> field.imagevisibility = field.visibility
                        "district" -> {
                            field.districtvisibility = field.visibility
                            // Throws if the district field has no input value; the saved value
                            // drives later "lac" and "lsg" fields.
                            district = field.user_input_value!!
                        }
                         "lsgtype" -> {
                             field.lsgtypevisibility = field.visibility
                             lsgtype = field.user_input_value!!
                         }
                        "location" -> field.locationvisibility = field.visibility
                        "paragraph" -> field.paragraphvisibility = field.visibility
                    }
                    withContext(Dispatchers.IO) { formFieldsRepository.insert(field) }
                }
            }
        }
        return true
    }

    /**
     * Reads local bodies for a district and type on the IO dispatcher, off the caller's thread.
     */
    suspend fun getLsgs(district: String, lsgType: String):
            List<Localbody> =
        withContext(Dispatchers.IO) {
            localbodiesRepository.getLocalbodies(district, lsgType)
        }

    /**
     * Reads the local body rows for a district's constituencies on the IO dispatcher; insert takes
     * their constituency names.
     */
    suspend fun getLacs(district: String, ):
            List<Localbody> =
        withContext(Dispatchers.IO) {
            localbodiesRepository.getLacs(district)
        }

    fun update(beneficiary: Beneficiary) {

    }

    fun getAllData(query: String): LiveData<List<Beneficiary>> {
        // Wraps the query in % on both sides, so "ram" becomes "%ram%" and an empty query gives
        // "%%".
        return beneficiaryListRepository.getAll("%$query%")
    }

    suspend fun getDrafts() {

    }

    /**
     * Clears beneficiaries, assigned forms and form fields in one IO block, in that order.
     */
    suspend fun deleteAllForms(){
        withContext(Dispatchers.IO) {
            beneficiaryListRepository.deleteAll()
            assignedFormsRepository.deleteAll()
            formFieldsDao.deleteAll()
        }
    }

    /**
     * Calls the repository directly without switching dispatcher and passes its nullable result
     * through unchanged.
     */
    suspend fun checkVoter(voterIdCardNum: String): Int? {
        return beneficiaryListRepository.checkVoter(voterIdCardNum)
    }
}
