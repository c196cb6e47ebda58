/*
 * Room access to generic_form_field_table, whose rows are picked by form_id alone. The paged query
 * and the list query share one ordering. Insert and update replace any row they conflict with.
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
import com.bradetor.socialaudit.genericForm.GenericFormFields

@Dao
interface GenericFormFieldsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(genericFormFields: GenericFormFields)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(genericFormFields: GenericFormFields)

    @Delete
    fun delete(genericFormFields: GenericFormFields)

    /**
     * Rows with the higher field_hide value come first, then rows are ordered by ascending sl.
     */
    @Query("SELECT * FROM generic_form_field_table WHERE form_id =:formId ORDER BY field_hide DESC, sl ASC")
    fun getFormFields(
        formId: String
    ): DataSource.Factory<Int, GenericFormFields>

    @Query("SELECT COUNT(*) FROM generic_form_field_table")
    fun getDataCount(): LiveData<Int>

    /**
     * Same rows and order as getFormFields, but loaded all at once as a list.
     */
    @Query("SELECT * FROM generic_form_field_table WHERE  form_id =:formId ORDER BY field_hide DESC, sl ASC ")
    suspend fun getFormFields2(
        formId: String
    ): List<GenericFormFields>

    /**
     * Returns the fields of one form whose hidden_by equals name.
     */
    @Query("SELECT * FROM generic_form_field_table WHERE  form_id = :formId AND hidden_by = :name")
    suspend fun getFieldToHide(
        formId: String,name: String
    ): List<GenericFormFields>

    /**
     * Counts by field_name across every form, not within one form. A result above 0 means the name
     * exists somewhere in the table.
     */
    @Query("SELECT COUNT(*) FROM generic_form_field_table WHERE field_name = :fieldName")
    suspend fun checkForm(
        fieldName: String
    ): Int

    @Query("DELETE FROM generic_form_field_table")
    suspend fun deleteAll()
}
