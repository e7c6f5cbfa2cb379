/*
 * Cursor paging state: nullable boundary cursors plus next and previous page flags.
 */
package app.pellavio.com.farmer.features.garrolio.data

data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
)
