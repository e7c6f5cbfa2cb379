/*
 * Wraps the ticket REST calls in LiveData for callers that observe the results. Each method builds
 * a fresh MutableLiveData, enqueues the Retrofit call and returns at once. The callback later
 * posts the outcome with postValue, so the value can be set from Retrofit's callback thread. The
 * fetch calls post a Pair of status code and body, where 0 marks a transport failure and only code
 * 200 carries the body. Create and update post the bare status code. Transport failures are also
 * passed to AppUtilities.showError before the value is posted.
 */
package ticketrepo

import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.ticket.data.Ticket
import app.pellavio.com.farmer.features.ticket.data.TicketReply
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.AppUtilities
import app.network2.FarmerRestClient
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The client supplies the Call objects for every method, and AppUtilities is used only to report
 * transport failures.
 */
class TicketRepository(
    private val nonCoreAppRestClient: FarmerRestClient,
    private val appUtilities: AppUtilities
) {
    // Method to fetch ticket
    fun fetchTicket(id: Long): MutableLiveData<Pair<Int, Ticket?>> {
        val ticketResult = MutableLiveData<Pair<Int, Ticket?>>()

        // If the client returns null, nothing is enqueued and the returned LiveData never receives
        // a value, so observers get no update.
        val call = nonCoreAppRestClient.getTicket(id)
        call?.enqueue(object : Callback<Ticket?> {
            override fun onFailure(call: Call<Ticket?>, t: Throwable) {
                appUtilities.showError(t)
                ticketResult.postValue(Pair(0, null)) // Default error response
            }

            override fun onResponse(call: Call<Ticket?>, response: Response<Ticket?>) {
                // Only exactly 200 counts as success; other 2xx codes such as 201 post the code
                // with a null body.
                if (response.code() == 200) {
                    ticketResult.postValue(Pair(200, response.body())) // Success response
                } else {
                    ticketResult.postValue(Pair(response.code(), null)) // Error response
                }
            }
        })

        return ticketResult
    }

    // Method to fetch tickets
    fun fetchTickets(query: String): MutableLiveData<Pair<Int, MasterEntity<List<Ticket>>?>> {
        val ticketsResult = MutableLiveData<Pair<Int, MasterEntity<List<Ticket>>?>>()

        val call = nonCoreAppRestClient.getTickets(query)
        call?.enqueue(object : Callback<MasterEntity<List<Ticket>>?> {
            override fun onFailure(
                call: Call<MasterEntity<List<Ticket>>?>,
                t: Throwable
            ) {
                appUtilities.showError(t)
                ticketsResult.postValue(Pair(0, null)) // Default error response
            }

            override fun onResponse(
                call: Call<MasterEntity<List<Ticket>>?>,
                response: Response<MasterEntity<List<Ticket>>?>
            ) {
                // Same convention as fetchTicket: 0 for a transport failure, and a body only with
                // 200.
                if (response.code() == 200) {
                    ticketsResult.postValue(Pair(200, response.body())) // Success response
                } else {
                    ticketsResult.postValue(Pair(response.code(), null)) // Error response
                }
            }
        })

        return ticketsResult
    }

    // Method to fetch ticket replies
    fun fetchTicketReplies(page: Int, ticketId: Long): MutableLiveData<Pair<Int, MasterEntity<List<TicketReply>>?>> {
        val repliesResult = MutableLiveData<Pair<Int, MasterEntity<List<TicketReply>>?>>()

        // A new LiveData per call means each page request is observed separately.
        val call = nonCoreAppRestClient.getTicketReplies(page, ticketId)
        call?.enqueue(object : Callback<MasterEntity<List<TicketReply>>?> {
            override fun onFailure(
                call: Call<MasterEntity<List<TicketReply>>?>,
                t: Throwable
            ) {
                appUtilities.showError(t)
                repliesResult.postValue(Pair(0, null)) // Default error response
            }

            override fun onResponse(
                call: Call<MasterEntity<List<TicketReply>>?>,
                response: Response<MasterEntity<List<TicketReply>>?>
            ) {
                if (response.code() == 200) {
                    repliesResult.postValue(Pair(200, response.body())) // Success response
                } else {
                    repliesResult.postValue(Pair(response.code(), null)) // Error response
                }
            }
        })

        return repliesResult
    }

    // Method to create a new ticket
    fun createTicket(jsonObject: JsonObject): MutableLiveData<Int> {
        val createResult = MutableLiveData<Int>()

        val call = nonCoreAppRestClient.submitTicket(jsonObject)
        call?.enqueue(object : Callback<Void?> {
            override fun onFailure(call: Call<Void?>, t: Throwable) {
                appUtilities.showError(t)
                createResult.postValue(0) // Default error response
            }

            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                // Any HTTP status is posted, including error codes, so callers must check for
                // success themselves; 0 only means the request failed before any response.
                createResult.postValue(response.code()) // Return response code
            }
        })

        return createResult
    }

    // Method to update an existing ticket
    fun updateTicket(ticketId: Long, jsonObject: JsonObject): MutableLiveData<Int> {
        val updateResult = MutableLiveData<Int>()

        // Updating goes through the client's reportIssue call, with the ticket id and the JSON
        // body.
        val call = nonCoreAppRestClient.reportIssue(ticketId, jsonObject)
        call?.enqueue(object : Callback<Void?> {
            override fun onFailure(call: Call<Void?>, t: Throwable) {
                appUtilities.showError(t)
                updateResult.postValue(0) // Default error response
            }

            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                // As in createTicket, the raw status is posted and the Void body is ignored.
                updateResult.postValue(response.code()) // Return response code
            }
        })

        return updateResult
    }
}
