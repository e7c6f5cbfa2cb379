/*
 * Turns a server order status into one of three display groups, then into a string resource.
 * Statuses missing from the map, including other letter cases, fall back to the pending string.
 */
package app.cart

import app.pellavio.com.farmer.R

class OrderStatusMapper {

    private val statusMap = mapOf(
        "PENDING" to "CREATED",
        "VENDOR_CANCELLED" to "CANCELLED",
        "VENDOR_CONFIRMED" to "CREATED",
        "USER_CANCELLED" to "CANCELLED",
        "DEHAAT_CANCELLED" to "CANCELLED",
        "READY_FOR_DELIVERY" to "CREATED",
        "DELIVERED" to "DELIVERED",
        "FAILED_DELIVERY" to "CREATED"
    )

    /**
     * Returns null for any unmapped status.
     */
    fun mapServerStatus(serverStatus: String): String? {
        return statusMap[serverStatus]
    }

    fun getStatusStringRes(serverStatus: String): Int {
        return when (mapServerStatus(serverStatus)) {
            "CREATED" -> R.string.successfully_order_placed
            "CANCELLED" -> R.string.order_cancelled
            "DELIVERED" -> R.string.order_Delivered
            else -> R.string.pending // Handle unknown or unmapped statuses
        }
    }
}
