/*
 * Pairs an id and a view type with optional metadata and untyped data.
 */
package app.pellavio.com.farmer.rest.response

import com.google.gson.annotations.SerializedName

data class Results(
    var id: String,
    @SerializedName("view_type")
    var viewType: String,
    var metadata: MetaData?,
    var data: Any?
)
