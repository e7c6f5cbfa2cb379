package app.pellavio.com.farmer.rest.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * deepLink, dataType, showAll and translatedTitle are non-null, while title, appDisplayName and
 * both backgrounds may be null.
 */
data class MetaData(
    var title: String?,
    @c_2("app_display_title")
    var appDisplayName: String?,
    @c_2("translated_title")
    var translatedTitle: ArrayList<TranslatedTitle>,
    @c_2("deep_link")
    var deepLink: String,
    @c_2("data_type")
    var dataType: String,
    @c_2("show_all")
    var showAll: Boolean,
    @c_2("primary_bg")
    var insideBg: String?,
    @c_2("secondary_bg")
    var outsideBg: String?
)
