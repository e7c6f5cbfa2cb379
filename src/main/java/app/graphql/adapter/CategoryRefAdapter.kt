/*
 * Reads and writes the category reference of the single-product query as
 * SingleProductQuery.Category2, which has three fields: id and name are required and
 * appDisplayName is nullable. fromJson collects values by their index in RESPONSE_KEYS until a
 * result outside 0..2 stops the loop, then builds the object. toJson emits the keys in list order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

import app.catalog.SingleProductQuery

object CategoryRefAdapter : Adapter<SingleProductQuery.Category2> {
  // Reads the object from the response JSON.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.Category2 {
    var _id: String? = null
    var _name: String? = null
    var _appDisplayName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter keeps a JSON null for appDisplayName as Kotlin null instead of
        // rejecting it.
        2 -> _appDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id or name fails here through !!. A missing appDisplayName simply stays null.
    return SingleProductQuery.Category2(
      id = _id!!,
      name = _name!!,
      appDisplayName = _appDisplayName
    )
  }

  // Writes the object as JSON.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleProductQuery.Category2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("appDisplayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.appDisplayName)
  }

  private val RESPONSE_KEYS: List<String> = listOf("id", "name", "appDisplayName")
}
