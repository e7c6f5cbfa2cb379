package ticketrepo

import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.ticket.data.Ticket
import app.pellavio.com.farmer.features.ticket.data.TicketReply
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.AppUtilities
import app.network2.FarmerRestClient
import com.google.gson.JsonObject
import ry.b_2
import ry.d_2
import ry.s_2

class TicketRepository(
    private val nonCoreAppRestClient: FarmerRestClient,
    private val appUtilities: AppUtilities
) {
    // Method to fetch ticket
    fun fetchTicket(id: Long): MutableLiveData<Pair<Int, Ticket?>> {
        val ticketResult = MutableLiveData<Pair<Int, Ticket?>>()

        val call = nonCoreAppRestClient.getTicket(id)
        call?.I0(object : d_2<Ticket?> {
            // Failure path: the first value is 0, which is distinct from any value compared
            // against 200 below.
            override fun a(call: b_2<Ticket?>, t: Throwable) {
                appUtilities.showError(t)
                ticketResult.p(Pair(0, null)) // Default error response
            }

            override fun b(call: b_2<Ticket?>, response: s_2<Ticket?>) {
                // Only exactly 200 carries a body. Any other code is passed on with a null body so
                // callers can tell the cases apart.
                if (response.b() == 200) {
                    ticketResult.p(Pair(200, response.a())) // Success response
                } else {
                    ticketResult.p(Pair(response.b(), null)) // Error response
                }
            }
        })

        return ticketResult
    }

    // Method to fetch tickets
    fun fetchTickets(query: String): MutableLiveData<Pair<Int, MasterEntity<List<Ticket>>?>> {
        val ticketsResult = MutableLiveData<Pair<Int, MasterEntity<List<Ticket>>?>>()

        val call = nonCoreAppRestClient.getTickets(query)
        call?.I0(object : d_2<MasterEntity<List<Ticket>>?> {
            override fun a(
                call: b_2<MasterEntity<List<Ticket>>?>,
                t: Throwable
            ) {
                appUtilities.showError(t)
                ticketsResult.p(Pair(0, null)) // Default error response
            }

            override fun b(
                call: b_2<MasterEntity<List<Ticket>>?>,
                response: s_2<MasterEntity<List<Ticket>>?>
            ) {
                if (response.b() == 200) {
                    ticketsResult.p(Pair(200, response.a())) // Success response
                } else {
                    ticketsResult.p(Pair(response.b(), null)) // Error response
                }
            }
        })

        return ticketsResult
    }

    // Method to fetch ticket replies
    fun fetchTicketReplies(page: Int, ticketId: Long): MutableLiveData<Pair<Int, MasterEntity<List<TicketReply>>?>> {
        val repliesResult = MutableLiveData<Pair<Int, MasterEntity<List<TicketReply>>?>>()

        val call = nonCoreAppRestClient.getTicketReplies(page, ticketId)
        call?.I0(object : d_2<MasterEntity<List<TicketReply>>?> {
            override fun a(
                call: b_2<MasterEntity<List<TicketReply>>?>,
                t: Throwable
            ) {
                appUtilities.showError(t)
                repliesResult.p(Pair(0, null)) // Default error response
            }

            override fun b(
                call: b_2<MasterEntity<List<TicketReply>>?>,
                response: s_2<MasterEntity<List<TicketReply>>?>
            ) {
                if (response.b() == 200) {
                    repliesResult.p(Pair(200, response.a())) // Success response
                } else {
                    repliesResult.p(Pair(response.b(), null)) // Error response
                }
            }
        })

        return repliesResult
    }

    // Method to create a new ticket
    fun createTicket(jsonObject: JsonObject): MutableLiveData<Int> {
        val createResult = MutableLiveData<Int>()

        val call = nonCoreAppRestClient.submitIssue(jsonObject)
        call?.I0(object : d_2<Void?> {
            override fun a(call: b_2<Void?>, t: Throwable) {
                appUtilities.showError(t)
                createResult.p(0) // Default error response
            }

            override fun b(call: b_2<Void?>, response: s_2<Void?>) {
                createResult.p(response.b()) // Return response code
            }
        })

        return createResult
    }

    // Method to update an existing ticket
    fun updateTicket(ticketId: Long, jsonObject: JsonObject): MutableLiveData<Int> {
        val updateResult = MutableLiveData<Int>()

        val call = nonCoreAppRestClient.reportIssue(ticketId, jsonObject)
        call?.I0(object : d_2<Void?> {
            override fun a(call: b_2<Void?>, t: Throwable) {
                appUtilities.showError(t)
                updateResult.p(0) // Default error response
            }

            override fun b(call: b_2<Void?>, response: s_2<Void?>) {
                updateResult.p(response.b()) // Return response code
            }
        })

        return updateResult
    }
}
