/*
 * Holds display settings for a block of content: a title, an app display title, translated titles,
 * a deep link, a data type, a show-all flag and primary and secondary background strings.
 * SerializedName binds each field to its snake_case JSON key.
 */
package app.pellavio.com.farmer.rest.response

import com.google.gson.annotations.SerializedName

data class MetaData(
    var title: String?,
    @SerializedName("app_display_title")
    var appDisplayName: String?,
    @SerializedName("translated_title")
    var translatedTitle: ArrayList<TranslatedTitle>,
    @SerializedName("deep_link")
    var deepLink: String,
    @SerializedName("data_type")
    var dataType: String,
    @SerializedName("show_all")
    var showAll: Boolean,
    @SerializedName("primary_bg")
    var insideBg: String?,
    @SerializedName("secondary_bg")
    var outsideBg: String?
)
