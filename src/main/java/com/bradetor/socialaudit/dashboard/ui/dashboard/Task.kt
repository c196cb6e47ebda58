/*
 * Room entity and Gson model for one task. SerializedName maps each JSON key to its field. An id
 * of 0 lets Room generate the key on insert.
 */
package com.bradetor.socialaudit.dashboard.ui.dashboard

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity
class Task: Serializable{


    @PrimaryKey(autoGenerate = true)
    var id=0

    @SerializedName("task_name")
    @Expose
    var taskName = ""

    @SerializedName("task_desc")
    @Expose
    var taskDesc = ""

    @SerializedName("completed")
    @Expose
    var completed = ""

    @SerializedName("pcompleted")
    @Expose
    var pcompleted = ""

    @SerializedName("tobecompleted")

    @Expose
    var tobecompleted = ""

}
