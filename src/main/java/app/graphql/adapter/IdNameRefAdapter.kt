/*
 * Converts the single-product query's brand, SingleProductQuery.Brand2, between JSON and Kotlin
 * using two required string keys, id and name. fromJson fills local holders by key index, then
 * builds the brand. toJson writes the pair in the same order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.catalog.SingleProductQuery

object IdNameRefAdapter : Adapter<SingleProductQuery.Brand2> {
  // Reads the object from the response JSON.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.Brand2 {
    var _id: String? = null
    var _name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // StringAdapter is used for both keys, so neither field is meant to hold a JSON null. Keys
        // outside RESPONSE_KEYS are never assigned here.
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A brand object missing id or name throws NullPointerException here, because !! is applied to
    // the untouched null holder.
    return SingleProductQuery.Brand2(
      id = _id!!,
      name = _name!!
    )
  }

  // Writes the object as JSON.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleProductQuery.Brand2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  private val RESPONSE_KEYS: List<String> = listOf("id", "name")
}
