package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Steps keep their list order; steps is non-null but may be empty.
 */
data class PROCESS(
    @field:c_2("TITLE")
    val title: TITLE,
    @field:c_2("STEPS")
    val steps: List<STEPSItem>
)
