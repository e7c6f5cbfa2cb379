package app.pellavio.com.farmer.rest.response

import com.google.gson.annotations.SerializedName

/**
 * The words a farmer adds to a rating.
 */
data class FeedbackReason(
    @SerializedName("reason") val reason: String?
)
