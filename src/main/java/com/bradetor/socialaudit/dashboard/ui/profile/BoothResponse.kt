/*
 * Reply holding a list of Booth under result, left null when the key is absent.
 */
package com.bradetor.socialaudit.dashboard.ui.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BoothResponse {
    @SerializedName("result")
    @Expose
    var result: List<Booth>? = null
}
