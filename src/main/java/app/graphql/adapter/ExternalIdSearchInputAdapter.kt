package app.graphql.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional

import app.catalog.DiseaseProductsQuery

/**
 * Serializes the DiseaseProductsQuery variables. It has no reading side.
 */
object ExternalIdSearchInputAdapter : Adapter<DiseaseProductsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiseaseProductsQuery {
        // This always throws, because these values are only sent and never parsed.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiseaseProductsQuery) {
        // A variable that is not an Optional.ParamValue is left out entirely, with neither name
        // nor value written.
        if (value.latLng is Optional.ParamValue<*>) {
            writer.name("latLng")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.latLng)
        }
        if (value.limit is Optional.ParamValue<*>) {
            writer.name("limit")
            IntAdapter.optional().toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.offset is Optional.ParamValue<*>) {
            writer.name("offset")
            IntAdapter.optional().toJson(writer, customScalarAdapters, value.offset)
        }
        if (value.externalIdIn is Optional.ParamValue<*>) {
            writer.name("externalIdIn")
            // Both the list itself and each of its entries may be null. An empty list is written
            // as an empty list.
            NullableStringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.externalIdIn)
        }
    }
}
