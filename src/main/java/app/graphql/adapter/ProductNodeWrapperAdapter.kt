/*
 * Converts NearbyProductsQuery.Product2, an object with one nullable node field, to and from JSON.
 * ProductAdapter handles the node.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.NearbyProductsQuery

object ProductNodeWrapperAdapter : Adapter<NearbyProductsQuery.Product2> {
  private val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NearbyProductsQuery.Product2 {
    // Null until a node key is read. A JSON null value also leaves it null.
    var node: NearbyProductsQuery.Node? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps ProductAdapter so that the node's braces are consumed around its fields, and
        // nullable() lets a JSON null through without opening an object.
        0 -> node =
            ProductAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return NearbyProductsQuery.Product2(
        node = node
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NearbyProductsQuery.Product2
  ) {
    // Writes "node" followed by the product object or null. The enclosing braces come from the
    // caller's obj() wrapper.
    writer.name("node")
    ProductAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.node)
  }
}
