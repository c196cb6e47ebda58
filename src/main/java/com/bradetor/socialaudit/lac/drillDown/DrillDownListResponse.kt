/*
 * Gson envelope whose status picks the activity's branch and whose message appears in Snackbars.
 */
package com.bradetor.socialaudit.lac.drillDown

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DrillDownListResponse {

    @Expose
    @SerializedName("result")
    var result: List<DrillDownListItem>? = null

    @Expose
    @SerializedName("status")
    var status: String = ""

    @Expose
    @SerializedName("message")
    var message: String = ""


}
