/*
 * Converts one variant node of NearbyProductsQuery. The scalars id and active go through the
 * built-in String and Boolean adapters. attributeValue and inventorySet are nested objects handed
 * to ProductEdgesAdapter and ConnectionEdgesAdapter, each inside obj() so the nested adapter sees
 * only the fields of its own object. The reader walks this object, steps into each nested object,
 * and returns here before the next key.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

import app.catalog.NearbyProductsQuery

object InventorySetItemAdapter : Adapter<NearbyProductsQuery.VariantNode> {
  private val RESPONSE_NAMES = listOf("id", "active", "attributeValue", "inventorySet")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyProductsQuery.VariantNode {
    var id: String? = null
    var active: Boolean? = null
    var attributeValue: NearbyProductsQuery.AttributeValue2? = null
    var inventorySet: NearbyProductsQuery.InventorySet? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Neither nested object has a nullable() wrapper, so both are read as objects and neither
        // field ends up null.
        2 -> attributeValue = ProductEdgesAdapter.obj().fromJson(reader, customScalarAdapters)
        3 -> inventorySet = ConnectionEdgesAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required. A variant missing, say, inventorySet fails with
    // NullPointerException from !! only after its whole object has been read.
    return NearbyProductsQuery.VariantNode(
      id = id!!,
      active = active!!,
      attributeValue = attributeValue!!,
      inventorySet = inventorySet!!
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NearbyProductsQuery.VariantNode
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("active")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    writer.name("attributeValue")
    ProductEdgesAdapter.obj().toJson(writer, customScalarAdapters, value.attributeValue)
    writer.name("inventorySet")
    ConnectionEdgesAdapter.obj().toJson(writer, customScalarAdapters, value.inventorySet)
  }
}
