/*
 * Checks how OrderStatusMapper turns server order statuses into string resources. Each known
 * status maps to its group's text, and matching is case-sensitive, so an unknown spelling falls
 * back to pending.
 */
package app.cart

import app.pellavio.com.farmer.R
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderStatusMapperTest {

    @Test
    fun serverStatusesFallIntoThreeGroups() {
        val mapper = OrderStatusMapper()
        assertEquals(R.string.successfully_order_placed, mapper.getStatusStringRes("READY_FOR_DELIVERY"))
        assertEquals(R.string.order_cancelled, mapper.getStatusStringRes("USER_CANCELLED"))
        assertEquals(R.string.order_Delivered, mapper.getStatusStringRes("DELIVERED"))
        // an unknown or lower-case status is shown as pending
        assertEquals(R.string.pending, mapper.getStatusStringRes("delivered"))
    }
}
