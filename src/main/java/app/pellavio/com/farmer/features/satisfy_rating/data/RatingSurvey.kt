package app.pellavio.com.farmer.features.satisfy_rating.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * The satisfaction survey of a ticket: its questions, each with the id its answer is sent under
 * and the rating values it accepts.
 */
data class RatingSurvey(
    @c_2("questions")
    val questions: List<Question>? = null
) {
    data class Question(
        @c_2("id")
        val id: Long = 0,
        @c_2("questions")
        val questions: List<Int>? = null
    )
}
