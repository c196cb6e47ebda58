/*
 * Gson model of a form-list reply: status and message default to empty, and result stays null when
 * the JSON carries no result.
 */
package com.bradetor.socialaudit.genericForm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenericFormResponse {
    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("result")
    @Expose
    var result: List<GenericForm>? = null
}
