/*
 * Converts one AllDCsQuery.Node between JSON and its Kotlin object. fromJson reads the five listed
 * fields in whatever order they arrive and holds each in a nullable local. When the reader stops
 * matching listed names, it builds the node. toJson writes the same five fields back in a fixed
 * order. The coordinator object is delegated to PhoneNumberAdapter through obj().nullable(), and
 * NodeWrapperAdapter reaches this adapter the same way for each edge's node.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.AllDCsQuery

object AddressNodeAdapter : Adapter<AllDCsQuery.Node> {
  /**
   * selectName returns a position in this list, and the when branches in fromJson are keyed to
   * those positions, so reordering or inserting names shifts which local each value lands in.
   */
  private val RESPONSE_NAMES = listOf("id", "name", "fullAddress", "coordinator", "location")

  /**
   * id and name are required, so if either key never appears the !! in the else branch throws
   * NullPointerException instead of returning a partial node; fullAddress, coordinator and
   * location may stay null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllDCsQuery.Node { 
    var nodeId: String? = null
    var name: String? = null
    var fullAddress: String? = null
    var coordinator: AllDCsQuery.Coordinator? = null
    var location: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> nodeId = StringAdapter.fromJson(reader, customScalarAdapters) 
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters) 
        2 -> fullAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
        3 -> coordinator = PhoneNumberAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
        // location is held as Any and passes through NullableAnyAdapter on both paths.
        4 -> location = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
        else ->         return AllDCsQuery.Node(
          id = nodeId!!, 
          name = name!!, 
          fullAddress = fullAddress, 
          coordinator = coordinator, 
          location = location)  
      }
    }
  }

  /**
   * Only name/value pairs are written here; a JSON null goes out for any null optional field, and
   * the enclosing object comes from the obj() wrapper the caller applies.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllDCsQuery.Node) { 
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id) 
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name) 
    writer.name("fullAddress")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullAddress) 
    writer.name("coordinator")
    PhoneNumberAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.coordinator) 
    writer.name("location")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.location) 
  }
}
