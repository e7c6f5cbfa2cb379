/*
 * Exposes ticket operations to the UI by forwarding each call unchanged to the injected
 * TicketRepository, with no state, caching or transformation of its own.
 */
package app.pellavio.com.farmer.features.ticket.viewmodel

import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import ticketrepo.TicketRepository

class TicketViewModel(
    private val repository: TicketRepository
) : ViewModel() {

    fun observeTicket(ticketId: Long) =
        repository.fetchTicket(ticketId)

    fun observeTickets(ticketType: String) =
        repository.fetchTickets(ticketType)

    /**
     * Arguments go to the repository in the same order, page before ticket id.
     */
    fun observeReplies(page: Int, ticketId: Long) =
        repository.fetchTicketReplies(page, ticketId)

    fun createTicket(jsonObject: JsonObject) =
        repository.createTicket(jsonObject)

    fun updateTicket(ticketId: Long, jsonObject: JsonObject) =
        repository.updateTicket(ticketId, jsonObject)

}
