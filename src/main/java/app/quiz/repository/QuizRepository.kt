/*
 * Wraps the quiz network calls in `MutableLiveData`, creating a new instance on each call. Each
 * call posts to it once, from a Retrofit callback. Most results are a `Pair` of an HTTP status
 * code and a body. The code is 0 when the request failed without a response, and the body is
 * non-null only on status 200. If the client returns a null `Call`, nothing is enqueued and the
 * returned LiveData never receives a value.
 */
package app.quiz.repository

import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.quiz.data.QuizQuestion
import app.pellavio.com.farmer.features.quiz.data.QuizWinner
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.JsonUtils
import app.network2.FarmerRestClient
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuizRepository(
    private val nonCoreAppRestClient: FarmerRestClient,
    private val appUtilities: AppUtilities
) {

    /**
     * Posts `(200, body)` on success. `(0, null)` means a network failure and `(code, null)` means
     * any other HTTP status, for example `(404, null)`.
     */
    fun getQuizQuestions(
        page: Int,
        pageSize: Int,
    ): MutableLiveData<Pair<Int, MasterEntity<MutableList<QuizQuestion>>?>> {
        val quizQuestionsData = MutableLiveData<Pair<Int, MasterEntity<MutableList<QuizQuestion>>?>>()

        val call = nonCoreAppRestClient.getQuizQuestions(page, pageSize)
        call?.enqueue(object : Callback<MasterEntity<MutableList<QuizQuestion>>> {
            override fun onFailure(
                call: Call<MasterEntity<MutableList<QuizQuestion>>>,
                t: Throwable
            ) {
                // `postValue` is used because these callbacks can run off the main thread.
                // Observers cannot tell a failure from an empty result except by the 0 code.
                quizQuestionsData.postValue(Pair(0, null))
                appUtilities.showError(t)
            }

            override fun onResponse(
                call: Call<MasterEntity<MutableList<QuizQuestion>>>,
                response: Response<MasterEntity<MutableList<QuizQuestion>>>
            ) {
                if (response.code() == 200) {
                    quizQuestionsData.postValue(Pair(response.code(), response.body()))
                } else {
                    quizQuestionsData.postValue(Pair(response.code(), null))
                }
            }
        })
        return quizQuestionsData
    }

    /**
     * Follows the same code-and-body contract as `getQuizQuestions`, for the winners list.
     */
    fun getQuizWinners(
        page: Int,
        pageSize: Int,
    ): MutableLiveData<Pair<Int, MasterEntity<MutableList<QuizWinner>>?>> {
        val quizWinnerData = MutableLiveData<Pair<Int, MasterEntity<MutableList<QuizWinner>>?>>()

        val call = nonCoreAppRestClient.getQuizWinners(page, pageSize)

        call?.enqueue(object : Callback<MasterEntity<MutableList<QuizWinner>>> {
            override fun onFailure(
                call: Call<MasterEntity<MutableList<QuizWinner>>>,
                t: Throwable
            ) {
                quizWinnerData.postValue(Pair(0, null))
                appUtilities.showError(t)
            }

            override fun onResponse(
                call: Call<MasterEntity<MutableList<QuizWinner>>>,
                response: Response<MasterEntity<MutableList<QuizWinner>>>
            ) {
                if (response.code() == 200) {
                    quizWinnerData.postValue(Pair(response.code(), response.body()))
                } else {
                    quizWinnerData.postValue(Pair(response.code(), null))
                }
            }
        })
        return quizWinnerData
    }

    /**
     * Reuses the farm data endpoint and extracts only its "tnc" string field.
     */
    fun getTermsAndConditions(): MutableLiveData<Pair<Int, String?>> {
        val quizWinnerData = MutableLiveData<Pair<Int, String?>>()

        val call = nonCoreAppRestClient.getFarmData()

        call?.enqueue(object : Callback<JsonElement> {
            override fun onFailure(
                call: Call<JsonElement>,
                t: Throwable
            ) {
                quizWinnerData.postValue(Pair(0, null))
                appUtilities.showError(t)
            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                // A 200 response without parsable JSON, without a "tnc" key, or with a JSON null
                // under that key posts `(200, null)`. So status 200 alone does not guarantee that
                // text is present.
                if (response.code() == 200) {
                    val json = JsonUtils.extractJson(response)
                    if (json != null) {
                        if (json.has("tnc") && !json.get("tnc").isJsonNull) {
                            // `asString` works on a JSON primitive; any other non-null "tnc"
                            // value, such as an object, throws.
                            quizWinnerData.postValue(Pair(200, json.get("tnc").asString))
                        } else {
                            quizWinnerData.postValue(Pair(200, null))
                        }
                    } else {
                        quizWinnerData.postValue(Pair(200, null))
                    }
                } else {
                    quizWinnerData.postValue(Pair(response.code(), null))
                }
            }
        })
        return quizWinnerData
    }

    /**
     * Posts only the HTTP status code, since the response has no body. The value is 0 when no
     * response arrived, which callers can use to tell a network failure from a server error.
     */
    fun submitQuizAnswers(
        surveyId: Long,
        jsonObject: JsonObject
    ): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()

        val call = nonCoreAppRestClient.updatePostStatus(surveyId, jsonObject)
        call?.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                liveData.postValue(0)
                appUtilities.showError(t)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                liveData.postValue(response.code())
            }
        })

        return liveData
    }
}
