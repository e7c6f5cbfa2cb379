/*
 * Converts BrandsQuery.BrandsPageInfo between JSON and Kotlin. It holds two optional cursor
 * strings, startCursor and endCursor, and two required Boolean flags, hasNextPage and
 * hasPreviousPage.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters

import app.catalog.BrandsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter3 : Adapter<BrandsQuery.BrandsPageInfo> {
    private val RESPONSE_NAMES = listOf(
        "startCursor",
        "endCursor",
        "hasNextPage",
        "hasPreviousPage",
    )

    /**
     * The choice of adapter encodes which fields may be null: the cursors use
     * NullableStringAdapter, while the flags use the non-null BooleanAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandsQuery.BrandsPageInfo {
        var startCursor: String? = null
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Cursors stay null when absent, but a missing hasNextPage or hasPreviousPage key fails at
        // `!!` with NullPointerException. For example,
        // {"endCursor":"c2","hasNextPage":false,"hasPreviousPage":false} yields startCursor null
        // and endCursor "c2".
        return BrandsQuery.BrandsPageInfo(
            startCursor = startCursor,
            endCursor = endCursor,
            hasNextPage = hasNextPage!!,
            hasPreviousPage = hasPreviousPage!!,
        )
    }

    /**
     * Writes the four names in the same order as RESPONSE_NAMES, emitting JSON null for a null
     * cursor instead of skipping it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandsQuery.BrandsPageInfo) {
        writer.name("startCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("hasPreviousPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
}
