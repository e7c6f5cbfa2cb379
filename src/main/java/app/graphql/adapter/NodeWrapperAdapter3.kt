/*
 * Converts NearbyProductsQuery.InventoryEdge, which holds a single nullable node, between JSON and
 * Kotlin. The node's own fields are handled by ProductVariantAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.NearbyProductsQuery

object NodeWrapperAdapter3 : Adapter<NearbyProductsQuery.InventoryEdge> {
   private val RESPONSE_NAMES = listOf<String>("node")

   override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
   ): NearbyProductsQuery.InventoryEdge {
      var node: NearbyProductsQuery.InventoryNode? = null
      while (true) {
         // With one listed name, only index 0 stores a value. Any other result ends the loop, so
         // {} yields InventoryEdge(node = null), and so does {"node":null} through nullable().
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> node = ProductVariantAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return NearbyProductsQuery.InventoryEdge(
         node = node
      )
   }

   override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NearbyProductsQuery.InventoryEdge
   ) {
      writer.name("node")
      ProductVariantAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
   }
}
