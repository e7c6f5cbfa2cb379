package app.pellavio.com.farmer.rest.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * The words a farmer adds to a rating.
 */
data class FeedbackReason(
    @c_2("reason") val reason: String?
)
