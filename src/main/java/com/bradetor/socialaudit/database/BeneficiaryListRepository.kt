package com.bradetor.socialaudit.database

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary

class BeneficiaryListRepository(private val BeneficiaryListDao: BeneficiaryListDao) {


    val searchQuery: String = ""

    /**
     * Runs on the calling thread, so callers must already be off the main thread.
     */
    fun insert(beneficiary: Beneficiary) {
        BeneficiaryListDao.insert(beneficiary)
    }

    suspend fun update(beneficiary: Beneficiary) = ioThread { BeneficiaryListDao.update(beneficiary) }

    fun getAll(query: String): LiveData<List<Beneficiary>> {

        return BeneficiaryListDao.getAll(query)
   }

    fun getDrafts(): DataSource.Factory<Int, Beneficiary> {

        return BeneficiaryListDao.getDrafts()
    }

    /**
     * Matched exactly against Beneficiaryid.
     */
    suspend fun checkVoter(beneficiaryidCardNumber: String): Int {

        return BeneficiaryListDao.checkVoter(beneficiaryidCardNumber)
    }

    fun increaseDraftCount(beneficiaryid: String) = ioThread { BeneficiaryListDao.increaseDraftCount(beneficiaryid) }

    fun decreaseDraftCount(beneficiaryid: String) = ioThread { BeneficiaryListDao.decreaseDraftCount(beneficiaryid) }

    /**
     * Created once per repository; Room re-emits the count whenever the Beneficiaries table
     * changes.
     */
    val myBeneficiaryCount = BeneficiaryListDao.getDataCount()

    suspend fun deleteAll(){

        BeneficiaryListDao.deleteAll()

    }
    /**
     * Passes a non-null query to the DAO's nullable parameter, so the null case there does not
     * arise through this method.
     */
    fun getDataByHouseNumber(query: String): LiveData<List<Beneficiary>>{

        return BeneficiaryListDao.getDataByHouseNumber(query)

    }
    fun getDataByVoterListNumber(query: String): LiveData<List<Beneficiary>>{

        return BeneficiaryListDao.getDataByVoterListNumber(query)

    }
    fun getDataByTaskCount(query: String): LiveData<List<Beneficiary>>{

        return BeneficiaryListDao.getDataByTaskCount(query)

    }
    fun getDataByComplete(query: String): LiveData<List<Beneficiary>>{

        return BeneficiaryListDao.getDataByComplete(query)

    }

    fun getDataByIncomplete(query: String): LiveData<List<Beneficiary>>{

        return BeneficiaryListDao.getDataByIncomplete(query)

    }


}
