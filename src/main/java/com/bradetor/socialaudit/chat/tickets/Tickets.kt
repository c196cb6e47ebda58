/*
 * One ticket from the list reply, decoded by Gson. It is Serializable so the adapter can put it in
 * an Intent for ChatActivity. Each field stays an empty string when the JSON omits it.
 */
package com.bradetor.socialaudit.chat.tickets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Tickets : Serializable{
    @SerializedName("ticket_id")
    @Expose
    var ticketId=""
    @SerializedName("subject")
    @Expose
    var subject=""
    @SerializedName("content")
    @Expose
    var content=""

    @SerializedName("supporting_file")
    @Expose
    var supportingFile = ""

    @SerializedName("type")
    @Expose
    var type=""

    @SerializedName("raised_on")
    @Expose
    var raisedOn=""
}
