/*
 * Reads and writes NearbyProductsQuery.Node, the product record. It holds id and name, an optional
 * image URL and description, optional brand and category objects, and a required productVariants
 * object. The nested objects go to ProductIdNameAdapter, ProductDetailsAdapter and
 * VariantsAdapter, each wrapped in obj(); brand and category add nullable(), but productVariants
 * does not. fromJson collects fields by index and checks the three required ones with !! once
 * selectName stops matching.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.NearbyProductsQuery

object ProductAdapter : Adapter<NearbyProductsQuery.Node> {
  /**
   * Positions map 0 to id through 6 to productVariants. Adding a field therefore means appending a
   * name here and a matching branch in fromJson.
   */
  private val RESPONSE_NAMES = listOf("id", "name", "imageUrl", "brand", "category", "description", "productVariants")

  /**
   * id, name and productVariants must be present, or their !! throws NullPointerException. The
   * other four stay null when their keys are absent or JSON null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyProductsQuery.Node { 
    var id: String? = null
    var name: String? = null
    var imageUrl: String? = null
    var brand: NearbyProductsQuery.Brand2? = null
    var category: NearbyProductsQuery.Category2? = null
    var description: String? = null
    var productVariants: NearbyProductsQuery.ProductVariants? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) 
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters) 
        2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
        // For brand and category, nullable() turns a JSON null into a null property instead of
        // passing it to the object adapter.
        3 -> brand = ProductIdNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
        4 -> category = ProductDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
        5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
        // Unlike brand and category, productVariants is read without the IntAdapter wrapper, and the
        // object needs it non-null.
        6 -> productVariants = VariantsAdapter.obj().fromJson(reader, customScalarAdapters) 
        else ->         return NearbyProductsQuery.Node(
          id = id!!, 
          name = name!!, 
          imageUrl = imageUrl, 
          brand = brand, 
          category = category, 
          description = description, 
          productVariants = productVariants!!)  
      }
    }
  }

  /**
   * Keys are written in the same order as RESPONSE_NAMES. Null optional fields are written as JSON
   * null, and productVariants always goes to VariantsAdapter as a non-null object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearbyProductsQuery.Node) { 
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id) 
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name) 
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl) 
    writer.name("brand")
    ProductIdNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brand) 
    writer.name("category")
    ProductDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.category) 
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description) 
    writer.name("productVariants")
    VariantsAdapter.obj().toJson(writer, customScalarAdapters, value.productVariants) 
  }
}
