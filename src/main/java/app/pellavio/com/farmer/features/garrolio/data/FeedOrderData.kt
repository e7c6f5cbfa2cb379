/*
 * Three ordered lists of feed section descriptors; HYP is keyed by its property name, the other
 * two by SerializedName.
 */
package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName

data class FeedOrderData(
    val HYP: ArrayList<FeedMetaData> = arrayListOf(),
    @SerializedName("NON_HYP") val NONHYP: ArrayList<FeedMetaData> = arrayListOf(),
    @SerializedName("NON_HYP_WITHOUT_DC") val NONHYPWITHOUTDC: ArrayList<FeedMetaData> = arrayListOf()
)
