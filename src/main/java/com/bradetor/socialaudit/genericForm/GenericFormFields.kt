/*
 * Defines one form field that is both a Gson-mapped value and a Room row in
 * GenericFormFieldsTable, so the same object can be parsed from a server payload, stored locally
 * and passed between screens as Serializable. Scalar properties are stored as columns, and their
 * JSON keys and column names must stay in step. The properties marked @Ignore are not persisted,
 * so an instance read back from the database has them at their defaults (null) even if the parsed
 * one had values. The Boolean flags from conditional onward default to false when the payload
 * omits them, and are stored as columns.
 */
package com.bradetor.socialaudit.genericForm

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bradetor.socialaudit.form.McValues

import java.io.Serializable

@Entity(tableName = "GenericFormFieldsTable")
class GenericFormFields : Serializable {
    /**
     * With autoGenerate, an id of 0 tells Room to assign a new key on insert, so new instances
     * must keep the default 0 or they will collide with existing rows.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id = 0

    /**
     * The JSON key here is formId, while GenericForm uses form_id for its own id.
     */
    @Expose
    @SerializedName("formId")
    @ColumnInfo(name = "formId")
    var formid = ""

    @Expose
    @SerializedName("type")
    @ColumnInfo(name = "type")
    var type = ""

    @Expose
    @SerializedName("label")
    @ColumnInfo(name = "label")
    var label = ""

    @Expose
    @SerializedName("className")
    @ColumnInfo(name = "className")
    var classname = ""

    @Expose
    @SerializedName("name")
    @ColumnInfo(name = "name")
    var name = ""

    @Expose
    @SerializedName("subtype")
    @ColumnInfo(name = "subtype")
    var subtype = ""

    @Expose
    @SerializedName("min")
    @ColumnInfo(name = "min")
    var min = ""

    @Expose
    @SerializedName("max")
    @ColumnInfo(name = "max")
    var max = ""

    @Expose
    @SerializedName("step")
    @ColumnInfo(name = "step")
    var step = ""

    /**
     * Stored as a plain String column whatever the field type, so numeric or boolean answers are
     * kept in text form.
     */
    @Expose
    @SerializedName("user_input_value")
    @ColumnInfo(name = "user_input_value")
    var user_input_value = ""

    @ColumnInfo(name = "parentfield_id")
    @Expose
    @SerializedName("parentfield_id")
    var parentfield_id = ""

    @Expose
    @SerializedName("option_value")
    @ColumnInfo(name = "option_value")
    var option_value = ""

    @Expose
    @SerializedName("description")
    @ColumnInfo(name = "description")
    var description = ""

    /**
     * Persisted as a single String column; the structured list below holds the same kind of data
     * only in memory.
     */
    @Expose
    @SerializedName("mcvalues")
    @ColumnInfo(name = "mcvalues")
    var mcvalues = ""

    @Expose
    @SerializedName("values")
    @Ignore
    var values: List<McValues>? = null

    @Expose
    @SerializedName("required")
    @Ignore
    var required: Boolean? = null

    @Expose
    @SerializedName("other")
    @Ignore
    var other: Boolean? = null

    @Expose
    @SerializedName("inline")
    var inline: Boolean? = null

    @Expose
    @SerializedName("multiple")
    @Ignore
    var multiple: Boolean? = null

    /**
     * Nullable and not persisted, so a missing maxlength and one lost on a database round trip
     * look the same (null).
     */
    @Expose
    @SerializedName("maxlength")
    @Ignore
    var maxlength: Int? = null

    @Expose
    @SerializedName("access")
    @Ignore
    var access: Boolean? = null

    @Expose
    @SerializedName("toggle")
    @Ignore
    var toggle: Boolean? = null

    @Expose
    @SerializedName("conditional")
    @ColumnInfo(name = "conditional")
    var conditional = false

    @Expose
    @SerializedName("visibility")
    @ColumnInfo(name = "visibility")
    var visibility = false

    @Expose
    @SerializedName("textfieldvisibility")
    @ColumnInfo(name = "textfieldvisibility")
    var textfieldvisibility = false

    @Expose
    @SerializedName("checkboxvisibility")
    @ColumnInfo(name = "checkboxvisibility")
    var checkboxvisibility = false

    /**
     * The JSON key and the column name use this exact spelling, so renaming either one breaks
     * matching against payloads or the existing table schema.
     */
    @Expose
    @SerializedName("numberfieldisibility")
    @ColumnInfo(name = "numberfieldisibility")
    var numberfieldisibility = false

    @Expose
    @SerializedName("textareavisibility")
    @ColumnInfo(name = "textareavisibility")
    var textareavisibility = false

    @Expose
    @SerializedName("districtvisibility")
    @ColumnInfo(name = "districtvisibility")
    var districtvisibility = false

    @Expose
    @SerializedName("lsgtypevisibility")
    @ColumnInfo(name = "lsgtypevisibility")
    var lsgtypevisibility = false

    @Expose
    @SerializedName("paragraphvisibility")
    @ColumnInfo(name = "paragraphvisibility")
    var paragraphvisibility = false

    @Expose
    @SerializedName("lsgvisibility")
    @ColumnInfo(name = "lsgvisibility")
    var lsgvisibility = false

    @Expose
    @SerializedName("locationvisibility")
    @ColumnInfo(name = "locationvisibility")
    var locationvisibility = false

    @Expose
    @SerializedName("datevisibility")
    @ColumnInfo(name = "datevisibility")
    var datevisibility = false

    @Expose
    @SerializedName("radiovisibility")
    @ColumnInfo(name = "radiovisibility")
    var radiovisibility = false

    @Expose
    @SerializedName("spinnervisibility")
    @ColumnInfo(name = "spinnervisibility")
    var spinnervisibility = false

    @Expose
    @SerializedName("imagevisibility")
    @ColumnInfo(name = "imagevisibility")
    var imagevisibility = false

    @Expose
    @SerializedName("filevisibility")
    @ColumnInfo(name = "filevisibility")
    var filevisibility = false
}
