/*
 * Gson-mapped holder for a booth name taken from the JSON key "name", empty by default.
 */
package com.bradetor.socialaudit.dashboard.ui.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Booth: Serializable{
    @SerializedName("name")
    @Expose
    var name = ""
}
