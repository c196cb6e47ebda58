/*
 * Gson model for one drill-down row. The percentage field must be numeric for the progress bar.
 */
package com.bradetor.socialaudit.lac.drillDown

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DrillDownListItem {

    @Expose
    @SerializedName("info")
    var info: DrillDownInfo? = null

    /**
     * With no SerializedName, the JSON key is "id".
     */
    @Expose
    var id:String = ""


    @Expose
    @SerializedName("drilldown_text")
    var drilldownText: String = ""

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("count")
    var count: String = ""


    @Expose
    @SerializedName("percentage")
    var percentage: String = ""



}
