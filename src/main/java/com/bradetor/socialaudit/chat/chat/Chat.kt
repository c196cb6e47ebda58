/*
 * Holds one message of a ticket's conversation, as Gson reads it from the chat response. Each
 * field is filled from the JSON key named in its @SerializedName and keeps its empty-string
 * default when that key is absent. Because it is Serializable, a Chat can be put into a Bundle.
 */
package com.bradetor.socialaudit.chat.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Chat : Serializable {
    @SerializedName("response_id")
    @Expose
    var responseId: String = ""
    @SerializedName("message")
    @Expose
    var message: String = ""
    @SerializedName("responder_name")
    @Expose
    var responderName: String = ""
    @SerializedName("responder_phone")
    @Expose
    var responderPhone: String = ""
    @SerializedName("responded_on")
    @Expose
    var respondedOn: String = ""
    /**
     * ChatListAdapter compares this with "user". Any other value makes a tapped row show the
     * responder dialog.
     */
    @SerializedName("response_type")
    @Expose
    var responseType: String = ""
    @SerializedName("usertype")
    @Expose
    var usertype: String = ""
    @SerializedName("user_label")
    @Expose
    var userLabel: String = ""
    @SerializedName("designation")
    @Expose
    var designation: String = ""
}
