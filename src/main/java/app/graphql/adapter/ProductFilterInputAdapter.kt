/*
 * Serializes the variables of AllProductsQuery into JSON and works only in the writing direction.
 * fromJson fails at once with IllegalStateException. toJson checks each of the six variables for
 * Optional.Present and writes only those. An Optional.Absent variable therefore leaves no key at
 * all, while Present(null) writes the key with a JSON null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import app.catalog.AllProductsQuery

object ProductFilterInputAdapter : Adapter<AllProductsQuery> {
  /**
   * Any attempt to parse this type from a response ends here with an exception, before anything is
   * read from the reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery { 
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductsQuery) {
    // Only variables that were set are serialized
    if (value.limit is Optional.Present) {
      // limit and offset go through NullableIntAdapter, while the three id lists share one nested chain
      // built on NullableStringAdapter.
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }

    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }

    if (value.brandIds is Optional.Present) {
      writer.name("brandIds")
      // The chain reads inside out: strings that may be null, in a list that may itself be null,
      // wrapped in Optional. For example, brandIds = Optional.Present(listOf("1", null)) writes
      // "brandIds":["1",null].
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.brandIds)
    }

    if (value.categoryIds is Optional.Present) {
      writer.name("categoryIds")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.categoryIds)
    }

    if (value.searchKeyword is Optional.Present) {
      writer.name("searchKeyword")
      // searchKeyword is a single nullable string, not a list, so Present(null) writes
      // "searchKeyword":null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.searchKeyword)
    }

    if (value.cropIds is Optional.Present) {
      writer.name("cropIds")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.cropIds)
    }

  }
}
