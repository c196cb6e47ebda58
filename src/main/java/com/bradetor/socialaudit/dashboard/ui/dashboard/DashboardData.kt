/*
 * Gson model of the dashboard payload: a task list plus lb, ward, polling station, booth,
 * constituency and voter-count details, all held as strings even when they are numbers.
 */
package com.bradetor.socialaudit.dashboard.ui.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this object also fails unless the Task items are serializable.
 */
class DashboardData:Serializable {
    var id: Int = 0

    /**
     * Null when the reply has no tasks key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("tasks")
    @Expose
    var tasks: List<Task>? = null

    @SerializedName("lb")
    @Expose
    var lb: String = ""

    @SerializedName("ward")
    @Expose
    var ward: String = ""

    @SerializedName("pollingstation")
    @Expose
    var pollingstation: String = ""

    @SerializedName("booth")
    @Expose
    var booth: String = ""

    @SerializedName("constituency")
    @Expose
    var constituency: String = ""

    /**
     * The voter counts arrive as strings, so callers must parse them, and a missing key leaves an
     * empty string rather than 0.
     */
    @SerializedName("ward_voters")
    @Expose
    var wardVoters: String = ""

    @SerializedName("booth_voters")
    @Expose
    var boothVoters: String = ""

    @SerializedName("total_booth_voters")
    @Expose
    var totalBoothVoters: String = ""

    @SerializedName("booth_voters_completed")
    @Expose
    var boothVotersCompleted: String = ""

    @SerializedName("booth_voters_incomplete")
    @Expose
    var boothVotersIncomplete: String = ""

    @SerializedName("my_voters")
    @Expose
    var myVoters: String = ""

    @SerializedName("userlevel")
    @Expose
    var userlevel: String = ""

    @SerializedName("primary_details")
    @Expose
    var primaryDetails: String = ""

    @SerializedName("pd_voters")
    @Expose
    var pdVoters: String = ""

    @SerializedName("pd_voters_completed")
    @Expose
    var pdVotersCompleted: String = ""

    @SerializedName("pd_voters_incomplete")
    @Expose
    var pdVotersIncomplete: String = ""

    @SerializedName("drilldown_text")
    @Expose
    var drilldownText: String = ""

    @SerializedName("booth_id")
    @Expose
    var boothId: String = ""
}
