/*
 * Gson fills these fields from a chat reply: status and message default to empty strings, result
 * stays null when absent, and ticket_id maps to ticketId.
 */
package com.bradetor.socialaudit.chat.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChatResponse {
    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("result")
    @Expose
    var result: List<Chat>? = null

    @SerializedName("ticket_id")
    @Expose
    var ticketId: String = ""
}
