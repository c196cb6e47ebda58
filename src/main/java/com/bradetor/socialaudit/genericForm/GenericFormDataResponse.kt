/*
 * Gson model of a reply holding only status and message, each left empty unless the JSON sets it.
 */
package com.bradetor.socialaudit.genericForm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenericFormDataResponse {
    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""
}
