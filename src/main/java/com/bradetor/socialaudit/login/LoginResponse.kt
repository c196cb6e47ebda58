/*
 * Holds the JSON reply of the login request, filled by Gson using the SerializedName keys.
 * LoginActivity reads status and message.
 */
package com.bradetor.socialaudit.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bradetor.socialaudit.database.Localbody

class LoginResponse {
    @SerializedName("status")
    @Expose
    var status = ""

    @SerializedName("message")
    @Expose
    var message = ""

    @SerializedName("api_token")
    @Expose
    var api_token = ""

    @SerializedName("name")
    @Expose
    var name = ""

    @SerializedName("profileimage")
    @Expose
    var profileimage = ""

    /**
     * Starts as null, unlike the string fields, which start empty.
     */
    @SerializedName("localbodies")
    @Expose
    var localbodies: List<Localbody>? = null
}
