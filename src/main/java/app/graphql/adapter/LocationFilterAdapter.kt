/*
 * Writes the variables of BrandsQuery as JSON: nearby, latLng, limit and offset. Each is written
 * only when it is Optional.Present, so an absent argument leaves no key in the output rather than
 * a null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional

import app.catalog.BrandsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object LocationFilterAdapter : Adapter<BrandsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandsQuery {
        // Reading variables back is not supported; error() throws IllegalStateException on every
        // call.
        error("Input type used in output position")
    }

    /**
     * Keys come out in this fixed order. For example, nearby = Present(true) and limit =
     * Present(20) with the rest absent writes "nearby": true, then "limit": 20, and nothing else.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandsQuery) {
        if (value.nearby is Optional.Present) {
            writer.name("nearby")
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
}
