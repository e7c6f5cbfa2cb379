/*
 * Converts one page of the all-products query, AllProductsQuery.AllProducts, made of a required
 * pageInfo object and a required list of possibly-null products. pageInfo is delegated to
 * ConnectionPageInfoAdapter. Each product is delegated to ConnectionNodeAdapter inside a list()
 * wrapper.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.AllProductsQuery

object ProductsPageAdapter : Adapter<AllProductsQuery.AllProducts> {
  // Reads the object from the response JSON.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.AllProducts {
    var _pageInfo: AllProductsQuery.PageInfo2? = null
    var _products: List<AllProductsQuery.Product2?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // pageInfo is read through obj() without nullable(), so it is expected as a real object
        // rather than null.
        0 -> _pageInfo = ConnectionPageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        // Individual products may be null, while the array itself is required. For example, [null]
        // yields a one-entry list holding null.
        1 -> _products = ConnectionNodeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Missing either pageInfo or products makes !! throw. An empty products array is accepted.
    return AllProductsQuery.AllProducts(
      pageInfo = _pageInfo!!,
      products = _products!!
    )
  }

  // Writes the object as JSON.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductsQuery.AllProducts) {
    writer.name("pageInfo")
    ConnectionPageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("products")
    ConnectionNodeAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.products)
  }

  private val RESPONSE_KEYS: List<String> = listOf("pageInfo", "products")
}
