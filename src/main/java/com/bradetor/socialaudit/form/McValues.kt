/*
 * Represents one multiple-choice option, mapped by Gson to the JSON keys selected, label and
 * value.
 */
package com.bradetor.socialaudit.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class McValues : Serializable {
    @SerializedName("selected")
    @Expose
    var selected: Boolean? = null

    @SerializedName("label")
    @Expose
    var label: String = ""

    @SerializedName("value")
    @Expose
    var value: String = ""
}
