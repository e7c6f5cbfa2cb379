/*
 * Passes each quiz request straight to QuizRepository and returns the LiveData it gives back,
 * keeping no state or caching of its own. Each result pairs an Int status with an optional
 * payload, and observers check the status before using the payload.
 */
package app.pellavio.com.farmer.features.quiz.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.features.quiz.data.QuizQuestion
import app.pellavio.com.farmer.features.quiz.data.QuizWinner
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.quiz.repository.QuizRepository
import com.google.gson.JsonObject

class QuizViewModel(
    private val repository: QuizRepository
) : ViewModel() {

    fun fetchQuestions(page: Int, pageSize: Int): LiveData<Pair<Int, MasterEntity<MutableList<QuizQuestion>>?>> {
        return repository.getQuizQuestions(page, pageSize)
    }

    fun fetchWinners(page: Int, pageSize: Int): LiveData<Pair<Int, MasterEntity<MutableList<QuizWinner>>?>> {
        return repository.getQuizWinners(page, pageSize)
    }

    /**
     * Returns the terms-and-conditions result, where TncFragment compares the Int with HTTP_OK and
     * loads the String as a URL.
     */
    fun fetchResponseStatus(): LiveData<Pair<Int, String?>> {
        return repository.getTermsAndConditions()
    }

    /**
     * Only an Int status comes back here, with no payload to read.
     */
    fun submitAnswer(questionId: Long, jsonObject: JsonObject): LiveData<Int> {
        return repository.submitQuizAnswers(questionId, jsonObject)
    }

}
