/*
 * Reads and writes AllProductsQuery.Attribute2 with two required strings. Unlike the id-then-name
 * adapters, the key order here is name then id, and both fromJson indices and toJson output follow
 * that order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.catalog.AllProductsQuery

object NameIdAdapter : Adapter<AllProductsQuery.Attribute2> {
  // Reads the object from the response JSON.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.Attribute2 {
    var _name: String? = null
    var _id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // Index 0 means name, not id, because RESPONSE_KEYS lists name first.
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing name or id throws NullPointerException through !!. No default value is
    // substituted.
    return AllProductsQuery.Attribute2(
      name = _name!!,
      id = _id!!
    )
  }

  // Writes the object as JSON.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductsQuery.Attribute2) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  private val RESPONSE_KEYS: List<String> = listOf("name", "id")
}
