/*
 * Reads and writes NearbyProductsQuery.InventoryNode, one inventory entry with price and discount
 * held as untyped values and a vendor object parsed by CompanyAdapter2. All three fields are
 * required on both paths.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.catalog.NearbyProductsQuery

object ProductVariantAdapter : Adapter<NearbyProductsQuery.InventoryNode> {
  /**
   * Index 0 is price, 1 is discount and 2 is vendor, matching the when branches in fromJson.
   */
  private val RESPONSE_NAMES = listOf("price", "discount", "vendor")

  /**
   * AnyAdapter is not the nullable variant, and every local is checked with !!, so a missing
   * price, discount or vendor throws NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyProductsQuery.InventoryNode { 
    var price: Any? = null
    var discount: Any? = null
    var vendor: NearbyProductsQuery.Vendor2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // price and discount are typed Any, and b writes them back through the same AnyAdapter
        // adapter.
        0 -> price = AnyAdapter.fromJson(reader, customScalarAdapters) 
        1 -> discount = AnyAdapter.fromJson(reader, customScalarAdapters) 
        // vendor has no nullable() step, so it must be a JSON object. Its type is
        // NearbyProductsQuery.Vendor2, distinct from the AllProductsQuery.Vendor2 that
        // CompanyAdapter handles.
        2 -> vendor = CompanyAdapter2.obj().fromJson(reader, customScalarAdapters) 
        else ->         return NearbyProductsQuery.InventoryNode(
          price = price!!, 
          discount = discount!!, 
          vendor = vendor!!)  
      }
    }
  }

  /**
   * Writes the three keys in a fixed order. All of them are non-null, so no value is written as a
   * JSON null here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearbyProductsQuery.InventoryNode) { 
    writer.name("price")
    AnyAdapter.toJson(writer, customScalarAdapters, value.price) 
    writer.name("discount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.discount) 
    writer.name("vendor")
    CompanyAdapter2.obj().toJson(writer, customScalarAdapters, value.vendor) 
  }
}
