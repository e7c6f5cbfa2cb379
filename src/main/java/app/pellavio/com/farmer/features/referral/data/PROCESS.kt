package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName

/**
 * Steps keep their list order; steps is non-null but may be empty.
 */
data class PROCESS(
    @field:SerializedName("TITLE")
    val title: TITLE,
    @field:SerializedName("STEPS")
    val steps: List<STEPSItem>
)
