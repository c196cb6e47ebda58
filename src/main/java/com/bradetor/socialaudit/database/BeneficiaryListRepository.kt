/*
 * Wraps BeneficiaryListDao for the beneficiary screens. Reads pass straight through as LiveData or
 * a paging factory. update and the draft counters are handed to ioThread, while insert and
 * deleteAll keep the DAO's own threading. The search methods take a non-null String and pass it to
 * the DAO's nullable parameters.
 */
package com.bradetor.socialaudit.database

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary

class BeneficiaryListRepository(private val beneficiaryListDao: BeneficiaryListDao) {


    val searchQuery: String = ""

    fun insert(beneficiary: Beneficiary) {
        beneficiaryListDao.insert(beneficiary)
    }

    suspend fun update(beneficiary: Beneficiary) = ioThread { beneficiaryListDao.update(beneficiary) }

    fun getAll(query: String): LiveData<List<Beneficiary>> {

        return beneficiaryListDao.getAll(query)
   }

    fun getDrafts(): DataSource.Factory<Int, Beneficiary> {

        return beneficiaryListDao.getDrafts()
    }

    suspend fun checkVoter(beneficiaryidCardNumber: String): Int {

        return beneficiaryListDao.checkVoter(beneficiaryidCardNumber)
    }

    /**
     * Each call moves taskcount by one, which can move the row into or out of the taskcount != 0
     * lists; for example, going from 0 to 1 makes it appear in getDrafts.
     */
    fun increaseDraftCount(beneficiaryid: String) = ioThread { beneficiaryListDao.increaseDraftCount(beneficiaryid) }

    fun decreaseDraftCount(beneficiaryid: String) = ioThread { beneficiaryListDao.decreaseDraftCount(beneficiaryid) }

    /**
     * Created once when the repository is built, so every observer shares one LiveData that Room
     * refreshes as Beneficiaries changes.
     */
    val myBeneficiaryCount = beneficiaryListDao.getDataCount()

    suspend fun deleteAll(){

        beneficiaryListDao.deleteAll()

    }
    fun getDataByHouseNumber(query: String): LiveData<List<Beneficiary>>{

        return beneficiaryListDao.getDataByHouseNumber(query)

    }
    fun getDataByVoterListNumber(query: String): LiveData<List<Beneficiary>>{

        return beneficiaryListDao.getDataByVoterListNumber(query)

    }
    fun getDataByTaskCount(query: String): LiveData<List<Beneficiary>>{

        return beneficiaryListDao.getDataByTaskCount(query)

    }
    fun getDataByComplete(query: String): LiveData<List<Beneficiary>>{

        return beneficiaryListDao.getDataByComplete(query)

    }

    fun getDataByIncomplete(query: String): LiveData<List<Beneficiary>>{

        return beneficiaryListDao.getDataByIncomplete(query)

    }


}
