/*
 * Reads and writes AllDCsQuery.DcEdge, one edge whose optional node is handed to
 * AddressNodeAdapter inside obj().nullable().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.AllDCsQuery

object NodeWrapperAdapter : Adapter<AllDCsQuery.DcEdge> {
  private val RESPONSE_NAMES = listOf("node")

  /**
   * An edge with "node": null becomes DcEdge(node = null) rather than an error. A node that is
   * present still fails if AddressNodeAdapter finds its id or name missing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllDCsQuery.DcEdge { 
    var node: AllDCsQuery.Node? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = AddressNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
        else ->         return AllDCsQuery.DcEdge(
          node = node)  
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllDCsQuery.DcEdge) { 
    writer.name("node")
    AddressNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node) 
  }
}
