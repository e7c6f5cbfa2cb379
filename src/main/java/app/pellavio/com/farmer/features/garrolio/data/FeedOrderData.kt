package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName as AppPreferences

/**
 * Each list defaults to empty rather than null when absent.
 */
data class FeedOrderData(
    val HYP: ArrayList<FeedMetaData> = arrayListOf(),
    @AppPreferences("NON_HYP") val NONHYP: ArrayList<FeedMetaData> = arrayListOf(),
    @AppPreferences("NON_HYP_WITHOUT_DC") val NONHYPWITHOUTDC: ArrayList<FeedMetaData> = arrayListOf()
)
