/*
 * Serializes the variables of a CategoriesQuery into JSON. It emits nearby, latLng, limit and
 * offset in that order, and includes each one only if it is set. Decoding is not supported.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional

import app.catalog.CategoriesQuery

object SearchInputAdapter : Adapter<CategoriesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesQuery {
        // Always throws, because this adapter exists only to write query variables and never turns
        // JSON back into a CategoriesQuery.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoriesQuery) {
        // A variable is written only when it is an Optional.Present. Otherwise both name and
        // value are skipped, so the key is absent from the output.
        if (value.nearby is Optional.Present) {
            writer.name("nearby")
            // present() unwraps the Present value before BooleanAdapter writes it. For example,
            // nearby = Optional.Present(true) writes "nearby": true.
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.nearby)
        }
        if (value.latLng is Optional.Present) {
            writer.name("latLng")
            // latLng is the only nullable variable here, so Optional.Present(null) writes an
            // explicit "latLng": null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.latLng)
        }
        if (value.limit is Optional.Present) {
            writer.name("limit")
            // Given limit = Optional.Present(20) and offset left absent, only "limit": 20 is
            // written and offset is skipped.
            IntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.offset is Optional.Present) {
            writer.name("offset")
            IntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
        }
    }
}
