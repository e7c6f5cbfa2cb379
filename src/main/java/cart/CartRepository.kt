/*
 * Declares a cart store that exposes the cart items and an optional item count as LiveData, with a
 * suspending sync and synchronous edits by id.
 */
package cart

import androidx.lifecycle.LiveData
import app.pellavio.com.farmer.features.garrolio.data.Cart

interface CartRepository {
    val cartItems: LiveData<List<Cart>>

    val cartCount: LiveData<Int>?

    suspend fun syncCart()

    fun addItem(cart: Cart)

    fun removeItem(id: Long)

    fun updateQuantity(id: Long, quantity: Int)

    fun clearCart()
}
