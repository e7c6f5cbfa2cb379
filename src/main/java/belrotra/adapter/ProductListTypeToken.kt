package belrotra.adapter

import app.pellavio.com.farmer.features.belrotra.data.Product
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps List<Product> visible to Gson at runtime despite type erasure.
 */
internal class ProductListTypeToken : TypeToken<List<Product>>() {
}
