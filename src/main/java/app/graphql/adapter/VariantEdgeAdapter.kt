/*
 * Converts NearbyProductsQuery.Variant2, one variant edge holding a nullable node, to and from
 * JSON. The node itself is handled by InventorySetItemAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.NearbyProductsQuery

object VariantEdgeAdapter : Adapter<NearbyProductsQuery.Variant2> {
  private val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NearbyProductsQuery.Variant2 {
    var node: NearbyProductsQuery.VariantNode? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() is outside obj(), so "node": null gives a Variant2 with node null. Any object
        // value is opened and read by InventorySetItemAdapter.
        0 -> node =
            InventorySetItemAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    // No field is forced non-null here, so an empty object {} still yields a Variant2, with node
    // null.
    return NearbyProductsQuery.Variant2(
        node = node
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NearbyProductsQuery.Variant2
  ) {
    // The node key is always written, with JSON null when node is null.
    writer.name("node")
    InventorySetItemAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.node)
  }
}
