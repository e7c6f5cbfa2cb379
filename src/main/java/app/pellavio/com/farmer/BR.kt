package app.pellavio.com.farmer

/**
 * Ids of the layout variables the screens set by id (setVariable), as the binding classes
 * accept them.
 */
object BR {
    /** The ticket of a ticket-history row (TicketItemBinding). */
    const val ticket = 53
}
