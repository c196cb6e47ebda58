/*
 * Gson model of a dashboard reply that wraps the DashboardData payload with status, message,
 * version code and profile status strings.
 */
package com.bradetor.socialaudit.dashboard.ui.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DashBoardResponse {

    /**
     * Stays null when the reply has no result key.
     */
    @SerializedName("result")
    @Expose
    var result: DashboardData? = null

    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("version_code")
    @Expose
    var versionCode: String = ""

    @SerializedName("profile_status")
    @Expose
    var profileStatus: String = ""

}
