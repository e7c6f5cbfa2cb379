package app.pellavio.com.farmer.features.satisfy_rating.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.features.satisfy_rating.data.RatingImprovementData
import app.pellavio.com.farmer.features.satisfy_rating.data.RatingSurvey
import com.google.gson.JsonObject
import satisfy.rating.RatingSurveyRepository

/**
 * Shared by the rating screens of one activity: the ticket's survey, the chosen rating and its
 * improvement texts, and whether the rating was submitted.
 */
class RatingViewModel(
    private val repository: RatingSurveyRepository
) : ViewModel() {

    var surveyId: Long = 0

    var ratingSubmitKey: Long = 0

    var selectedRating: Int = 0

    var selectedRatingImprovement: RatingImprovementData? = null

    var loading: Boolean = false

    val progressLiveData = MutableLiveData<Boolean>()

    fun loadSurvey(id: Long): LiveData<Pair<Int, RatingSurvey?>> = repository.fetchRatingSurvey(id)

    /** Sends the chosen rating and feedback for the survey; the value is the answer's status code. */
    fun submitRating(body: JsonObject): LiveData<Int> = repository.postSurveyResponse(surveyId, body)
}
