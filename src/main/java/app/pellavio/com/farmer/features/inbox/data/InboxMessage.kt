/*
 * One inbox message: numeric id, string timestamps and message text.
 */
package app.pellavio.com.farmer.features.inbox.data

data class InboxMessage(
    val id: Long,
    val created_at: String,
    val updated_at: String,
    val message: String
)
