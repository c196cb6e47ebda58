/*
 * Room DAO for the AssignedForm table. Inserts and updates skip conflicting rows, lookups by voter
 * come back as LiveData or a suspend list, and deleteAll empties the table.
 */
package com.bradetor.socialaudit.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bradetor.socialaudit.form.AssignedForm

@Dao
interface AssignedFormsDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(assignedForm: AssignedForm)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(assignedForm: AssignedForm)

    @Delete
    fun delete(assignedForm: AssignedForm)

    /**
     * Matches any voterId that contains the argument, e.g. "12" matches both "12" and "A123". Rows
     * sort by dudate ascending, and DESC applies only to FormTitle.
     */
    @Query("select * from AssignedForm  WHERE voterId LIKE '%' || :voterId || '%' ORDER BY dudate ,FormTitle DESC")
    fun getForms(voterId: String): LiveData<List<AssignedForm>>

    @Query("select * from AssignedForm  WHERE voterId LIKE '%' || :voterId || '%' ORDER BY dudate ,FormTitle DESC")
    suspend fun getAllForms(voterId: String): List<AssignedForm>

    /**
     * Unlike the list queries, this uses exact equality on both columns and returns the number of
     * matching rows.
     */
    @Query("select count(*) from AssignedForm  WHERE FormId = :formId and voterId = :voterId")
    suspend fun checkForm(formId:String,voterId:String): Int

    @Query("DELETE FROM AssignedForm")
    suspend fun deleteAll()


}
