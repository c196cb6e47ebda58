/*
 * Reply with status, message and a single ProfileData under result, which is null when the key is
 * missing.
 */
package com.bradetor.socialaudit.dashboard.ui.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileResponse {
    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("result")
    @Expose
    var result: ProfileData? = null
}
