/*
 * Converts the vendor object of SingleProductQuery to and from JSON with four string fields: three
 * are required and ownerName may be null. fromJson collects whatever keys arrive, in any order,
 * into local variables and builds Vendor2 only after the object's keys run out. toJson writes the
 * fields back in the fixed RESPONSE_NAMES order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

import app.catalog.SingleProductQuery

object CompanyDetailsAdapter : Adapter<SingleProductQuery.Vendor2> {
  private val RESPONSE_NAMES = listOf("id", "companyName", "ownerName", "companyAddress")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.Vendor2 {
    var id: String? = null
    var companyName: String? = null
    var ownerName: String? = null
    var companyAddress: String? = null
    // selectName returns each key's index in RESPONSE_NAMES, for example 2 for ownerName. A
    // repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> companyName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> ownerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> companyAddress = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, companyName and companyAddress must have been seen, or !! throws NullPointerException.
    // Only ownerName may be missing or null and still give a Vendor2.
    return SingleProductQuery.Vendor2(
      id = id!!,
      companyName = companyName!!,
      ownerName = ownerName,
      companyAddress = companyAddress!!
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SingleProductQuery.Vendor2
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("companyName")
    StringAdapter.toJson(writer, customScalarAdapters, value.companyName)
    writer.name("ownerName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ownerName)
    writer.name("companyAddress")
    StringAdapter.toJson(writer, customScalarAdapters, value.companyAddress)
  }
}
