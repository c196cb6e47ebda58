/*
 * Room access to generic_form_table, plus two counter updates on form_count_table. Insert and
 * update use REPLACE, so they overwrite a row that has the same key. The paged queries return a
 * DataSource.Factory for the paging library.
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
import com.bradetor.socialaudit.genericForm.GenericForm

@Dao
interface GenericFormDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(genericForm: GenericForm)

    @Delete
    fun delete(genericForm: GenericForm)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(genericForm: GenericForm)

    /**
     * query is used as the LIKE pattern exactly as given, so callers add wildcards themselves,
     * e.g. "%survey%". A null pattern matches no row.
     */
    @Query("SELECT * FROM generic_form_table WHERE form_name LIKE :query ORDER BY form_id ASC")
    fun getAll(query: String?): DataSource.Factory<Int, GenericForm>

    @Query("SELECT COUNT(*) FROM generic_form_table")
    fun getDataCount(): LiveData<Int>

    @Query("DELETE FROM generic_form_table")
    suspend fun deleteAll()

    /**
     * Returns only rows with form_status 0, in form_id order.
     */
    @Query("SELECT * FROM generic_form_table WHERE form_status = 0 ORDER BY form_id ASC")
    fun getDrafts(): DataSource.Factory<Int, GenericForm>

    @Query("SELECT COUNT(*) FROM generic_form_table WHERE form_id = :formId")
    suspend fun checkForm(formId: String): Int

    /**
     * Matches formId against the voter_id column; if no row matches, nothing changes.
     */
    @Query("UPDATE form_count_table SET generic_form_count =  generic_form_count + 1 WHERE voter_id = :formId")
    fun increaseDraftCount(formId: String)

    /**
     * The query has no lower bound, so a count of 0 goes to -1.
     */
    @Query("UPDATE form_count_table SET generic_form_count = ( generic_form_count ) - 1 WHERE voter_id = :formId")
    fun decreaseDraftCount(formId: String)

}
