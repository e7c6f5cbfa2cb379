/*
 * Serialises the variables of CropsQuery into request JSON, one optional entry per variable. Each
 * variable is an Optional: absent ones are left out of the object. Present ones go through
 * present(), which unwraps the value and hands it to a nullable scalar adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present

import app.catalog.CropsQuery

object NearbyInputAdapter : Adapter<CropsQuery> {
  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CropsQuery
  ) {
    // Only variables that hold a present value are written.
    if (value.nearby is Optional.Present) {
      writer.name("nearby")
      // Because the scalar adapter is nullable, Optional.Present(null) is written as "nearby":
      // null, which differs from omitting the key.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.nearby)
    }
    if (value.latLng is Optional.Present) {
      writer.name("latLng")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.latLng)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
  }

  /**
   * The adapter only writes. Decoding variables from JSON throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CropsQuery {
    error("Input type used in output position")
  }
}
