/*
 * Holds a tag's id, name, type and nullable time, all defaulted.
 */
package app.pellavio.com.farmer.rest.response

data class SearchTags(
    val id: Long = 0,
    val name: String = "",
    val type: String = "",
    val time: Long? = 0
)
