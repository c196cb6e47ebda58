/*
 * Model for one notification record, filled from JSON by Gson through the serialized names on each
 * field; the same objects are shown by the activity and handed to the view model for storage.
 */
package com.bradetor.socialaudit.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Notification : Serializable {
 var id : Int = 0
 @Expose
 @SerializedName("title")
 var title : String = ""
 @Expose
 @SerializedName("content")
 var content : String = ""
 @Expose
 @SerializedName("image")
 var image : String = ""
 @Expose
 @SerializedName("updated_on")
 var updatedOn : String = ""
 @Expose
 @SerializedName("notification_id")
 var notificationId : String = ""
 @Expose
 @SerializedName("user_id")
 var userId : String = ""
 @Expose
 @SerializedName("target")
 var target : String = ""
}
