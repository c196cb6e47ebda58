/*
 * Gson model of the list reply: status picks the activity's branch, message goes to a Snackbar,
 * and result stays null when absent.
 */
package com.bradetor.socialaudit.chat.tickets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TicketListResponse {
    @SerializedName("status")
    @Expose
    var status=""
    @SerializedName("message")
    @Expose
    var message: String = ""
    @SerializedName("result")
    @Expose
    var result: List<Tickets>? =null

}
