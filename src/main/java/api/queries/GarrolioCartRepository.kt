/*
 * Puts cart data from CartRepository together with order calls on FarmerRestClient. Cart count and
 * items are passed through as LiveData. placeOrder returns LiveData that a Retrofit callback fills
 * later. validateOrder is a suspending call that returns the raw Retrofit response.
 */
package api.queries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.pellavio.com.farmer.features.garrolio.data.GarrolioOrder
import app.pellavio.com.farmer.features.garrolio.data.ResponseValidateOrder
import app.pellavio.com.farmer.utilities.AppUtilities
import app.network2.FarmerRestClient
import cart.CartRepository
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GarrolioCartRepository constructor(
    private val nonCoreAppRestClient: FarmerRestClient,
    private val cartDao : CartRepository,private val appUtilities: AppUtilities) {

    fun getCartCount(): LiveData<Int> {
        // The non-null assertion throws NullPointerException if the repository's cartCount is
        // null.
        return cartDao.cartCount!!
    }

    fun getCartItems(): LiveData<List<Cart>> {
        return cartDao.cartItems
    }

    fun placeOrder(jsonObject: JsonObject): MutableLiveData<Pair<Int,GarrolioOrder?>>  {
        val responseCode = MutableLiveData<Pair<Int,GarrolioOrder?>>()
        nonCoreAppRestClient.createGarrolioOrder(jsonObject)?.enqueue(object : Callback<GarrolioOrder> {
            override fun onFailure(call: Call<GarrolioOrder>, t: Throwable) {
                appUtilities.showError(t)
                // A failure posts code 0 with no order, so observers can tell a network failure
                // apart from any HTTP status.
                responseCode.postValue(Pair(0,null))
            }
            override fun onResponse(
                call: Call<GarrolioOrder>,
                response: Response<GarrolioOrder>
            ) {
                // Every HTTP status is posted, error codes included, and for those body() is
                // typically null.
                responseCode.postValue(Pair(response.code(),response.body()))
            }
        })
        // Returned before the call finishes. If createGarrolioOrder returns null, nothing is
        // enqueued and no value is ever posted.
        return responseCode
    }

    suspend fun validateOrder(jsonObject: JsonObject): Response<ResponseValidateOrder> {
        // Throws NullPointerException if the client returns null.
        return nonCoreAppRestClient.validateOrder(jsonObject)!!
    }
}
