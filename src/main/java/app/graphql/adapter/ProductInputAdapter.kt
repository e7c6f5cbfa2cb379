/*
 * Serializes productId, the one variable of SingleProductQuery, and refuses to parse that type:
 * fromJson throws IllegalStateException.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present

import app.catalog.SingleProductQuery

object ProductInputAdapter : Adapter<SingleProductQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery { 
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleProductQuery) {
    // Only variables that were set are serialized
    if (value.productId is Optional.Present) {
      writer.name("productId")
      // productId goes through NullableDoubleAdapter. Optional.Present(5.0) writes the number 5.0
      // under "productId", and Present(null) writes a JSON null; an Absent value skips both the
      // name and the value.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.productId)
    }

  }
}
