/*
 * Gson-mapped, Serializable record of the signed-in user's profile, with empty-string defaults for
 * keys that are absent.
 */
package com.bradetor.socialaudit.dashboard.ui.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProfileData: Serializable{
    var id: Int = 0

    @SerializedName("usertype")
    @Expose
    var userType: Int? = null

    @SerializedName("name")
    @Expose
    var name = ""

    @SerializedName("email")
    @Expose
    var email = ""

    @SerializedName("phone")
    @Expose
    var phone = ""

    @SerializedName("image")
    @Expose
    var image=""

    @SerializedName("user_label")
    @Expose
    var userLabel = ""

    @SerializedName("user_level")
    @Expose
    var userLevel = ""
}
