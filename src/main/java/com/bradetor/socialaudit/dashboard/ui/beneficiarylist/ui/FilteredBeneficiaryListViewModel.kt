/*
 * Holds the filter screen's search state and turns each query into a LiveData list from the
 * beneficiary repository. init obtains DAOs from AppDatabase.get(application) and wraps them in
 * repositories. It also seeds searchQuery, type and title with "", so an observer that attaches
 * receives "" at once. The five getDataBy methods differ only in which repository query they call,
 * each given the query wrapped in % on both sides. deleteAllForms clears three tables off the main
 * thread.
 */
package com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilteredBeneficiaryListViewModel(application: Application): AndroidViewModel(application) {

    private val votersListDao: BeneficiaryListDao
    private val beneficiaryListRepository: BeneficiaryListRepository

    private val assignedFormsDao: AssignedFormsDao
    private val assignedFormsRepository: AssignedformsRepository

    private val formFieldsDao: FormFieldsDao
    private val formFieldsRepository: FormFieldsRepository

    private val localbodiesDao: LocalbodiesDao
    private val localbodiesRepository: LocalbodiesRepository

    private var executorService: ExecutorService

    /**
     * Passes the repository's count LiveData straight through, so observers see its updates
     * without a copy.
     */
    val myvoterlistCount: LiveData<Int>


    /**
     * Starts as "", so the first lookup built from it runs with the pattern "%%".
     */
    var searchQuery: MutableLiveData<String>

    var type: MutableLiveData<String>

    var title: MutableLiveData<String>

    init{

        votersListDao =
            AppDatabase.get(application).votersListDao()

        beneficiaryListRepository = BeneficiaryListRepository(votersListDao)

        assignedFormsDao =
            AppDatabase.get(application).assignedFormsDao()

        assignedFormsRepository =
            AssignedformsRepository(assignedFormsDao)

        formFieldsDao =
            AppDatabase.get(application).formFieldsDao()

        formFieldsRepository =
            FormFieldsRepository(formFieldsDao)

        localbodiesDao =
            AppDatabase.get(application).localbodiesDao()

        localbodiesRepository =
            LocalbodiesRepository(localbodiesDao)

        executorService = Executors.newSingleThreadExecutor()

        myvoterlistCount = beneficiaryListRepository.myBeneficiaryCount

        searchQuery = MutableLiveData("")

        type = MutableLiveData("")

        title = MutableLiveData("")

    }

    /**
     * Suspends, so callers must be in a coroutine; the count comes straight from the repository.
     */
    suspend fun checkVoter(voterIdCardNum: String): Int{
        return beneficiaryListRepository.checkVoter(voterIdCardNum)
    }

    suspend fun deleteAllForms(){

            // Switches to Dispatchers.IO so the deletes do not block the caller's thread, then
            // clears beneficiaries, assigned forms and form fields in that order; form fields are
            // cleared through the DAO directly.
            withContext(Dispatchers.IO) {
                beneficiaryListRepository.deleteAll()
                assignedFormsRepository.deleteAll()
                formFieldsDao.deleteAll()
            }
    }

    suspend fun getDrafts(){


    }

    fun getDataByHouseNumber(query: String): LiveData<List<Beneficiary>>{

        // % is the SQL LIKE wildcard, so a query "12" becomes "%12%" and matches any house number
        // containing 12, while "" becomes "%%".
        return beneficiaryListRepository.getDataByHouseNumber("%"+query+"%")

    }

    fun getDataByVoterListNumber(query: String): LiveData<List<Beneficiary>>{

        return beneficiaryListRepository.getDataByVoterListNumber("%"+query+"%")

    }

    fun getDataByTaskCount(query: String): LiveData<List<Beneficiary>>{

        return beneficiaryListRepository.getDataByTaskCount("%"+query+"%")

    }

    fun getDataByComplete(query: String): LiveData<List<Beneficiary>>{

        return beneficiaryListRepository.getDataByComplete("%"+query+"%")

    }

    fun getDataByIncomplete(query: String): LiveData<List<Beneficiary>>{

        return beneficiaryListRepository.getDataByIncomplete("%"+query+"%")

    }


}
