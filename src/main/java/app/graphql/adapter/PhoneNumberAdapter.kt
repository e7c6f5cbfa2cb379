/*
 * Maps a coordinator object of AllDCsQuery, which carries only a nullable phone number string.
 * fromJson loops over the object's keys until selectName finds no further matching name. toJson
 * always writes the phoneNumber key, as JSON null when the value is missing.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

import app.catalog.AllDCsQuery

object PhoneNumberAdapter : Adapter<AllDCsQuery.Coordinator> {
  private val RESPONSE_NAMES = listOf("phoneNumber")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllDCsQuery.Coordinator {
    var phoneNumber: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // phoneNumber is optional. When it is absent it stays null, and the Coordinator is still
        // returned.
        0 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AllDCsQuery.Coordinator(
      phoneNumber = phoneNumber
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllDCsQuery.Coordinator
  ) {
    // A Coordinator read without the key is written back with the key present and set to null.
    writer.name("phoneNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
