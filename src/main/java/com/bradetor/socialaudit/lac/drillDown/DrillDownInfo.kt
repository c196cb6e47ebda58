/*
 * Gson model of a row's info object, whose block and mandalam names fill the info dialog.
 */
package com.bradetor.socialaudit.lac.drillDown

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DrillDownInfo {

    @Expose
    @SerializedName("block_name")
    var blockName: String = ""

    @Expose
    @SerializedName("mandalam_name")
    var mandalamName: String = ""
}
