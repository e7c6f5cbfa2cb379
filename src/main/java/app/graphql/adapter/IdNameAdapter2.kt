/*
 * Reads and writes SingleProductQuery.Attribute2, an object with exactly two required string
 * fields, id and name, matched by their positions in RESPONSE_KEYS. toJson writes id first and
 * then name, mirroring the key list.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.catalog.SingleProductQuery

object IdNameAdapter2 : Adapter<SingleProductQuery.Attribute2> {
  // Reads the object from the response JSON.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.Attribute2 {
    var _id: String? = null
    var _name: String? = null
    while (true) {
      // Index 0 is id and index 1 is name. Any other result from selectName ends the loop, and a
      // repeated key keeps only its last value.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are mandatory, so an object lacking either one throws NullPointerException from
    // !! rather than yielding a partial value.
    return SingleProductQuery.Attribute2(
      id = _id!!,
      name = _name!!
    )
  }

  // Writes the object as JSON.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleProductQuery.Attribute2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  private val RESPONSE_KEYS: List<String> = listOf("id", "name")
}
