/*
 * A local-body record that Room stores in local_body and Gson reads from JSON through the
 * @SerializedName keys. It can also go through Java serialization.
 */
package com.bradetor.socialaudit.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "local_body")
class Localbody : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * A nullable Int, left null when the JSON omits it; the String fields default to empty strings
     * instead.
     */
    @SerializedName("localbody_id")
    @Expose
    var localbodyId: Int? = null

    @SerializedName("localbody_name")
    @Expose
    var localbodyName: String = ""

    @SerializedName("localbody_code")
    @Expose
    var localbodyCode: String = ""

    @SerializedName("localbody_type")
    @Expose
    var localbodyType: String = ""

    @SerializedName("constituency")
    @Expose
    var constituency: String = ""


    @SerializedName("district_id")
    @Expose
    var districtId: Int? = null

    @SerializedName("constituency_id")
    @Expose
    var constituencyId: String = ""

    @SerializedName("district")
    @Expose
    var district: String = ""
    @SerializedName("lsg_id")
    @Expose
    var lsgId: String = ""
}
