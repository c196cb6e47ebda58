/*
 * Gson-mapped, Serializable description of one form as received from the server, carrying its
 * metadata and the list of GenericFormFields that make up its body.
 */
package com.bradetor.socialaudit.genericForm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GenericForm : Serializable {
    @Expose
    @SerializedName("formtitle")
    var formtitle = ""

    @Expose
    @SerializedName("formdesc")
    var formdesc = ""

    @Expose
    @SerializedName("form_id")
    var formId = ""

    @Expose
    @SerializedName("form_status")
    var formStatus = ""

    @Expose
    @SerializedName("target_date")
    var targetDate = ""
    var id = 0

    /**
     * Stays null when the payload has no formfields key, so callers must null-check before
     * iterating.
     */
    @Expose
    @SerializedName("formfields")
    var formfields: List<GenericFormFields>? = null

    @Expose
    @SerializedName("disable")
    var disable: Boolean? = null

    @Expose
    @SerializedName("is_draft")
    var isDraft = false

}
