/*
 * A Serializable model of one form assigned to a beneficiary, with Gson names for its fields;
 * FormActivity titles its tabs with formtitle and marks drafts by isDraft.
 */
package com.bradetor.socialaudit.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AssignedForm : Serializable {
    var id = 0

    @Expose
    @SerializedName("formfields")
    var formFields: List<FormFields>? = null

    @Expose
    @SerializedName("is_draft")
    var isDraft = false

    @Expose
    @SerializedName("formtitle")
    var formtitle: String = ""

    @Expose
    @SerializedName("formdesc")
    var formdesc: String = ""

    @Expose
    @SerializedName("status")
    var status: String = ""

    @Expose
    @SerializedName("form_status")
    var formStatus: String = ""

    @Expose
    @SerializedName("form_id")
    var formId: String = ""

    @Expose
    @SerializedName("beneficiary_id")
    var beneficiaryId: String = ""
}
