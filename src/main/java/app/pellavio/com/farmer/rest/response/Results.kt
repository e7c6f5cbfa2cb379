package app.pellavio.com.farmer.rest.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * data is typed Any?, so readers must cast it themselves. metadata may also be null.
 */
data class Results(
    var id: String,
    @c_2("view_type")
    var viewType: String,
    var metadata: MetaData?,
    var data: Any?
)
