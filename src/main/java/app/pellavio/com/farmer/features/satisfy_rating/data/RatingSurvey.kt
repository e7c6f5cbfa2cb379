package app.pellavio.com.farmer.features.satisfy_rating.data

import com.google.gson.annotations.SerializedName

/**
 * The satisfaction survey of a ticket: its questions, each with the id its answer is sent under
 * and the rating values it accepts.
 */
data class RatingSurvey(
    @SerializedName("questions")
    val questions: List<Question>? = null
) {
    data class Question(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("questions")
        val questions: List<Int>? = null
    )
}
