/*
 * Data holder for a contact; isInvited defaults to false and can change, and the private id still
 * counts in equals and hashCode.
 */
package app.pellavio.com.farmer.rest.response

data class Contact (private val id: String, val name: String, val phone: String, var isInvited: Boolean = false)
