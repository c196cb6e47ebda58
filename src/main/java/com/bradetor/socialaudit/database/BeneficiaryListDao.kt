/*
 * Room DAO for the Beneficiaries table, which holds search fields, a Status text and a per-row
 * taskcount. Every query except getAll keeps only rows whose taskcount is not 0, and the two
 * draft-count methods change that count directly in SQL. Most lists come back as LiveData, so
 * observers get fresh results whenever the table changes.
 */
package com.bradetor.socialaudit.database

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary

@Dao
interface BeneficiaryListDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(beneficiary: Beneficiary)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(beneficiary: Beneficiary)

    @Delete
    fun delete(beneficiary: Beneficiary)

    /**
     * One search term is matched as a substring against ward, name, houseno and oldhouseno, and a
     * row that matches in any of them is returned, e.g. "4" finds house 14 or ward 4.
     */
    @Query("select * from Beneficiaries  WHERE ward LIKE '%' || :query || '%' or name LIKE '%' || :query || '%' or houseno LIKE '%' || :query || '%' or oldhouseno LIKE '%' || :query || '%' ORDER BY name ASC")
    fun getAll(query: String): LiveData<List<Beneficiary>>

    @Query("select * from Beneficiaries  WHERE taskcount != 0 and houseno LIKE '%' || :houseno || '%' ORDER BY houseno DESC")
    fun getDataByHouseNumber(houseno:String?): LiveData<List<Beneficiary>>

    @Query("select * from Beneficiaries  WHERE taskcount != 0 and oldhouseno LIKE '%' || :oldhouseno || '%' ORDER BY oldhouseno DESC")
    fun getDataByVoterListNumber(oldhouseno:String?): LiveData<List<Beneficiary>>

    @Query("select * from Beneficiaries  WHERE taskcount != 0 and name LIKE '%' || :name || '%' ORDER BY name DESC")
    fun getDataByTaskCount(name:String?): LiveData<List<Beneficiary>>

    @Query("select * from Beneficiaries  WHERE taskcount != 0 and Status LIKE '%' || 'Complete' || '%' ORDER BY name DESC")
    fun getDataByComplete(stat:String): LiveData<List<Beneficiary>>

    @Query("select * from Beneficiaries  WHERE taskcount != 0 and Status LIKE '%' || 'incomplete' || '%' ORDER BY name DESC")
    fun getDataByIncomplete(stat:String): LiveData<List<Beneficiary>>

    /**
     * Feeds a paged list with the highest taskcount first; Room's factory supplies a new data
     * source after the table changes.
     */
    @Query("select * from Beneficiaries  WHERE taskcount != 0 ORDER BY taskcount DESC")
    fun getDrafts(): DataSource.Factory<Int, Beneficiary>

    @Query("select count(*) from Beneficiaries  WHERE taskcount != 0")
    fun getDataCount(): LiveData<Int>

    @Query("select Status from Beneficiaries  WHERE Beneficiaryid = :beneficiaryid")
    suspend fun checkVoter(beneficiaryid: String): Int

    /**
     * The increment happens inside a single UPDATE statement, so no read-modify-write is needed in
     * Kotlin; an unknown id changes no rows.
     */
    @Query("update Beneficiaries set taskcount=taskcount+1 where Beneficiaryid=:beneficiaryid")
    fun increaseDraftCount(beneficiaryid: String)

    @Query("update Beneficiaries set taskcount=taskcount-1 where Beneficiaryid=:beneficiaryid")
    fun decreaseDraftCount(beneficiaryid: String)

    @Query("DELETE FROM beneficiaries")
    suspend fun deleteAll()



}
