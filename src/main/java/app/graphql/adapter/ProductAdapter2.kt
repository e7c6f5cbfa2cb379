/*
 * Converts one product node of the disease-products query, DiseaseProductsQuery.ProductNode, with
 * five keys. id and name are required strings, imageUrl is an optional string, brand is an
 * optional nested object handled by IdNameItemAdapter, and productVariants is a required nested
 * object handled by VariantListAdapter2. fromJson gathers the values by key index and then builds
 * the node. toJson writes them back in RESPONSE_KEYS order, delegating both nested objects.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.DiseaseProductsQuery

object ProductAdapter2 : Adapter<DiseaseProductsQuery.ProductNode> {
  // Reads the object from the response JSON.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiseaseProductsQuery.ProductNode {
    var _id: String? = null
    var _name: String? = null
    var _imageUrl: String? = null
    var _brand: DiseaseProductsQuery.Brand2? = null
    var _productVariants: DiseaseProductsQuery.ProductVariants? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // brand is wrapped with nullable(), so a JSON null brand is accepted and stored as null.
        3 -> _brand = IdNameItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // productVariants uses obj() without nullable(), so it is read as a required nested object
        // and is later forced with !!.
        4 -> _productVariants = VariantListAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Three of the five fields are checked with !!. A response lacking id, name or productVariants
    // throws NullPointerException, while a missing imageUrl or brand stays null.
    return DiseaseProductsQuery.ProductNode(
      id = _id!!,
      name = _name!!,
      imageUrl = _imageUrl,
      brand = _brand,
      productVariants = _productVariants!!
    )
  }

  // Writes the object as JSON.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiseaseProductsQuery.ProductNode) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("brand")
    IdNameItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
    writer.name("productVariants")
    VariantListAdapter2.obj().toJson(writer, customScalarAdapters, value.productVariants)
  }

  private val RESPONSE_KEYS: List<String> = listOf("id", "name", "imageUrl", "brand", "productVariants")
}
