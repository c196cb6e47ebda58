/*
 * Holds one beneficiary in three roles: as Gson reads it from JSON, as a row of the beneficiaries
 * table, and as the Serializable extra FormActivity receives when a list row is tapped.
 */
package com.bradetor.socialaudit.dashboard.ui.beneficiarylist

import com.bradetor.socialaudit.form.AssignedForm
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Beneficiary : Serializable {
    /**
     * Has no Gson annotations. When it is left at 0, Room lets SQLite assign the next row id on
     * insert.
     */
    var id = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("phone")
    var phone: String = ""

    @Expose
    @SerializedName("beneficiary_id")
    var beneficiaryId: String = ""

    @Expose
    @SerializedName("card_no")
    var cardNo: String = ""

    @Expose
    @SerializedName("ard")
    var ard: String = ""

    @Expose
    @SerializedName("card_type")
    var cardType: String = ""

    @Expose
    @SerializedName("total_assigned_forms")
    var totalAssignedForms: String = ""

    @Expose
    @SerializedName("total_completed_forms")
    var totalCompletedForms: String = ""

    @Expose
    @SerializedName("formlastedited")
    var formlastedited: String = ""

    /**
     * Also has no Gson annotations; BeneficiaryListAdapter shows the draft icon only when this is
     * above 0.
     */
    var draftCount = 0

    /**
     * Not stored in beneficiaries: each form goes to assignedforms with this beneficiary's id.
     */
    @Expose
    @SerializedName("assigned_forms")
    var assignedForms: List<AssignedForm>? = null
}
