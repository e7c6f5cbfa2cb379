/*
 * Uploads, fetches and removes phone book data through the REST client, reporting each outcome
 * asynchronously through a new MutableLiveData. Each public method enqueues one call with a nested
 * callback and returns the LiveData at once. If the client yields no call, the LiveData is never
 * set. The upload and remove callbacks post the raw HTTP status for any response. The sync
 * callback posts a pair that carries the body only on 200. Every failure handler shows the error
 * through the repository's AppUtilities and posts 0.
 */
package invite.repository

import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.invite_user.data.PhoneBookSyncData
import app.pellavio.com.farmer.utilities.AppUtilities
import app.network2.FarmerRestClient
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InviteUserRepository @Inject constructor(
    nonCoreAppRestClient: FarmerRestClient,
    private val appUtilities: AppUtilities
) {
    private val restClient = nonCoreAppRestClient


    /**
     * The posted Int is the bare status for any response, errors included, so a 500 arrives as 500
     * and callers decide what counts as success. 0 means no response arrived.
     */
    fun uploadPhoneBook(body: JsonObject): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        val call = restClient.submitForm(body)
        call?.enqueue(UploadPhoneBookCallback(liveData, this))
        return liveData
    }

    fun fetchPhoneBookSync(): MutableLiveData<Pair<Int, PhoneBookSyncData?>> {
        val liveData = MutableLiveData<Pair<Int, PhoneBookSyncData?>>()
        val call = restClient.getPhoneBookSync()
        call?.enqueue(PhoneBookSyncCallback(liveData, this))
        return liveData
    }

    /**
     * Sends the body through restClient.deleteBlog and reports back in the same bare-status form
     * as uploadPhoneBook.
     */
    fun removePhoneBook(body: JsonObject): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        val call = restClient.deleteBlog(body)
        call?.enqueue(RemovePhoneBookCallback(liveData, this))
        return liveData
    }

    class UploadPhoneBookCallback(
        private val liveData: MutableLiveData<Int>,
        private val repository: InviteUserRepository
    ) : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            response.run {
                liveData.postValue(code())
            }
        }

        override fun onFailure(call: Call<Void>, t: Throwable) {
            repository.appUtilities.showError(t)
            liveData.postValue(0)
        }
    }

    class PhoneBookSyncCallback(
        private val liveData: MutableLiveData<Pair<Int, PhoneBookSyncData?>>,
        private val repository: InviteUserRepository
    ) : Callback<PhoneBookSyncData> {
        override fun onResponse(call: Call<PhoneBookSyncData>, response: Response<PhoneBookSyncData>) {
            response.run {
                // Unlike the Void callbacks, this one filters by status: only 200 carries the
                // body, so a 500 posts Pair(500, null).
                if (code() == 200)
                    liveData.postValue(Pair(HttpURLConnection.HTTP_OK, body()))
                else
                    liveData.postValue(Pair(code(), null))
            }
        }

        override fun onFailure(call: Call<PhoneBookSyncData>, t: Throwable) {
            repository.appUtilities.showError(t)
            liveData.postValue(Pair(0, null))
        }
    }

    class RemovePhoneBookCallback(
        private val liveData: MutableLiveData<Int>,
        private val repository: InviteUserRepository
    ) : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            response.run {
                liveData.postValue(code())
            }
        }

        override fun onFailure(call: Call<Void>, t: Throwable) {
            // postValue defers delivery to the main thread, so observers see 0 only after this
            // handler has also shown the error.
            liveData.postValue(0)
            repository.appUtilities.showError(t)
        }
    }
}
