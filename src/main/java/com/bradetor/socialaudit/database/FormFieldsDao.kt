/*
 * Room queries over form_fields_table, where rows are picked by the pair voter_id and form_id. The
 * paged query and the list query share one filter and ordering, so both views list the fields
 * alike. Insert replaces any row that has the same primary key.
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
import com.bradetor.socialaudit.form.FormFields

@Dao
interface FormFieldsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(formFields: FormFields)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(formFields: FormFields)

    @Delete
    fun delete(formFields: FormFields)

    /**
     * Rows with the higher field_hide value come first, then rows are ordered by ascending sl. For
     * example, (field_hide 1, sl 5) sorts before (field_hide 0, sl 1).
     */
    @Query("SELECT * FROM form_fields_table WHERE voter_id = :voterId AND form_id =:formId ORDER BY field_hide DESC, sl ASC")
    fun getFormFields(
        voterId: String,
        formId: String
    ): DataSource.Factory<Int, FormFields>

    @Query("SELECT COUNT(*) FROM form_fields_table")
    fun getDataCount(): LiveData<Int>

    /**
     * Same filter and order as getFormFields, but loaded in one suspend call instead of in pages.
     */
    @Query("SELECT * FROM form_fields_table WHERE voter_id = :voterId AND form_id =:formId ORDER BY field_hide DESC, sl ASC ")
    suspend fun getFormFields2(
        voterId: String,
        formId: String
    ): List<FormFields>

    /**
     * Returns the fields of one voter's form whose hidden_by equals name, and an empty list when
     * none match.
     */
    @Query("SELECT * FROM form_fields_table WHERE form_id = :formId AND voter_id = :voterId AND hidden_by = :name")
    suspend fun getFieldToHide(
        formId: String,
        voterId: String,
        name: String
    ): List<FormFields>

    /**
     * Row count for the form and voter pair; 0 means no fields are stored for it yet.
     */
    @Query("SELECT COUNT(*) FROM form_fields_table WHERE form_id = :formId AND voter_id = :voterId")
    suspend fun checkForm(
        formId: String,
        voterId: String
    ): Int

    @Query("DELETE FROM form_fields_table")
    suspend fun deleteAll()
}
