/*
 * Outer JSON envelope of the notifications request: a status string that drives the activity's
 * branching, a message for display and an optional result list.
 */
package com.bradetor.socialaudit.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationResponse {
    @Expose
    @SerializedName("result")
    var result: List<Notification>? = null
    @Expose
    @SerializedName("status")
    var status : String = ""
    @Expose
    @SerializedName("message")
    var message : String = ""
}
