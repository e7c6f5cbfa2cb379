/*
 * Handles the inventorySet object of NearbyProductsQuery, which carries only an edges list read by
 * NodeWrapperAdapter3. The list is required but its elements are nullable, so an array such as
 * [null, {...}] gives a two-element list whose first entry is null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.NearbyProductsQuery

object ConnectionEdgesAdapter : Adapter<NearbyProductsQuery.InventorySet> {
  private val RESPONSE_NAMES = listOf("edges")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyProductsQuery.InventorySet {
    var edges: List<NearbyProductsQuery.InventoryEdge?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = NodeWrapperAdapter3.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without an edges key, !! throws NullPointerException, so an empty array is the way to
    // express no edges.
    return NearbyProductsQuery.InventorySet(
      edges = edges!!
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NearbyProductsQuery.InventorySet
  ) {
    writer.name("edges")
    NodeWrapperAdapter3.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
  }
}
