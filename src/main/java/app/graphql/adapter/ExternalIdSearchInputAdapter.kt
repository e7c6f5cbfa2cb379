package app.graphql.adapter

import app.catalog.DiseaseProductsQuery
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.JsonAdapter
import app.network.request.Optional

/**
 * Serializes the DiseaseProductsQuery variables. It has no reading side.
 */
object ExternalIdSearchInputAdapter : JsonAdapter<DiseaseProductsQuery> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiseaseProductsQuery {
        // This always throws, because these values are only sent and never parsed.
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiseaseProductsQuery) {
        // A variable that is not an Optional.ParamValue is left out entirely, with neither name
        // nor value written.
        if (value.latLng is Optional.ParamValue<*>) {
            writer.name("latLng")
            Adapters.optional(Adapters.NullableStringAdapter).write(writer, customScalarAdapters, value.latLng)
        }
        if (value.limit is Optional.ParamValue<*>) {
            writer.name("limit")
            Adapters.optional(Adapters.IntAdapter).write(writer, customScalarAdapters, value.limit)
        }
        if (value.offset is Optional.ParamValue<*>) {
            writer.name("offset")
            Adapters.optional(Adapters.IntAdapter).write(writer, customScalarAdapters, value.offset)
        }
        if (value.externalIdIn is Optional.ParamValue<*>) {
            writer.name("externalIdIn")
            // Both the list itself and each of its entries may be null. An empty list is written
            // as an empty list.
            Adapters.optional(Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter))).write(writer, customScalarAdapters, value.externalIdIn)
        }
    }
}
