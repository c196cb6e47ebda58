/*
 * Top-level reply holding status and message strings plus the Beneficiary list under result, which
 * stays null when the reply has no result key.
 */
package com.bradetor.socialaudit.dashboard.ui.beneficiarylist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BeneficiaryListResponse {
    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("result")
    @Expose
    var result: List<Beneficiary>? = null
}
