/*
 * A form field as exchanged in JSON through Gson and passed around as a Serializable object. Every
 * exposed property maps to a JSON key through @SerializedName, and only those keys are read or
 * written when Gson is built to require @Expose. Non-null properties default to false or an empty
 * string, so a key missing from the JSON leaves that default in place. The Boolean? and Int?
 * properties stay null when absent, which keeps "not sent" apart from false or zero.
 */
package com.bradetor.socialaudit.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FormFields : Serializable {
    @Expose
    @SerializedName("datevisibility")
    var datevisibility : Boolean = false

    @Expose
    @SerializedName("inline")
    var inline : Boolean? = null

    /**
     * The JSON key is "className" while the property is classname; renaming the property is safe,
     * but changing the annotation breaks parsing of existing payloads.
     */
    @Expose
    @SerializedName("className")
    var classname : String = ""

    @Expose
    @SerializedName("formId")
    var formid : String = ""

    @Expose
    @SerializedName("beneficiary_id")
    var beneficiaryId : String = ""

    var id = 0

    @Expose
    @SerializedName("type")
    var type : String = ""

    @Expose
    @SerializedName("step")
    var step : String = ""

    @Expose
    @SerializedName("name")
    var name : String = ""


    @Expose
    @SerializedName("subtype")
    var subtype : String = ""

    @Expose
    @SerializedName("max")
    var max : String = ""

    @Expose
    @SerializedName("access")
    var access : Boolean? = null

    @Expose
    @SerializedName("required")
    var required : Boolean? = null


    @Expose
    @SerializedName("label")
    var label : String = ""

    @Expose
    @SerializedName("description")
    var description : String = ""

    @Expose
    @SerializedName("mcvalues")
    var mcvalues : String = ""

    @Expose
    @SerializedName("toggle")
    var toggle : Boolean? = null

    @Expose
    @SerializedName("visibility")
    var visibility : Boolean = false

    @Expose
    @SerializedName("lsgvisibility")
    var lsgvisibility : Boolean = false

    @Expose
    @SerializedName("locationvisibility")
    var locationvisibility : Boolean = false

    @Expose
    @SerializedName("checkboxvisibility")
    var checkboxvisibility : Boolean= false


    @Expose
    @SerializedName("radiovisibility")
    var radiovisibility : Boolean = false

    @Expose
    @SerializedName("spinnervisibility")
    var spinnervisibility : Boolean = false

    @Expose
    @SerializedName("textfieldvisibility")
    var textfieldvisibility : Boolean = false

    @Expose
    @SerializedName("textareavisibility")
    var textareavisibility : Boolean = false

    @Expose
    @SerializedName("filevisibility")
    var filevisibility : Boolean = false

    @Expose
    @SerializedName("imagevisibility")
    var imagevisibility : Boolean = false

    @Expose
    @SerializedName("paragraphvisibility")
    var paragraphvisibility : Boolean = false

    /**
     * The key string is matched exactly as written, so it must stay identical to what the JSON
     * producer sends.
     */
    @Expose
    @SerializedName("numberfieldisibility")
    var numberfieldisibility : Boolean = false

    @Expose
    @SerializedName("lsgtypevisibility")
    var lsgtypevisibility : Boolean = false

    @Expose
    @SerializedName("lacvisibility")
    var lacvisibility : Boolean = false
    @Expose
    @SerializedName("districtvisibility")
    var districtvisibility : Boolean = false

    @Expose
    @SerializedName("conditional")
    var conditional : Boolean = false

    @Expose
    @SerializedName("other")
    var other : Boolean? = null

    @Expose
    @SerializedName("maxlength")
    var maxlength : Int? = null

    /**
     * Null when the JSON has no "values" array; an empty array gives an empty list instead, so
     * callers must check both.
     */
    @Expose
    @SerializedName("values")
    var values : List<McValues>? = null

    @Expose
    @SerializedName("min")
    var min : String = ""

    @Expose
    @SerializedName("multiple")
    var multiple : Boolean? = null


    /**
     * Not a server-defined attribute like the ones above; it holds the answer typed or chosen for
     * this field, tied to parentfield_id and option_value.
     */
    @Expose
    @SerializedName("user_input_value")
    var user_input_value : String = ""

    @Expose
    @SerializedName("parentfield_id")
    var parentfield_id : String = ""

    @Expose
    @SerializedName("option_value")
    var option_value : String = ""

    /**
     * An explicit no-arg constructor lets Gson build the object through it, so the property
     * initializers run and their defaults survive for absent keys.
     */
    constructor(){
    }
}
