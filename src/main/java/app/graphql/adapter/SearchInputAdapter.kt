package app.graphql.adapter

import app.catalog.CategoriesQuery
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.JsonAdapter
import app.network.request.Optional

/**
 * Serializes the CategoriesQuery variables. It only writes and has no reading side.
 */
object SearchInputAdapter : JsonAdapter<CategoriesQuery> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesQuery {
        // This always throws, because these values are only sent and never parsed back.
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoriesQuery) {
        // A variable is written only when it is an Optional.ParamValue. Otherwise both name and
        // value are skipped, so the key is absent from the output.
        if (value.nearby is Optional.ParamValue<*>) {
            writer.name("nearby")
            Adapters.optional(Adapters.BooleanAdapter).write(writer, customScalarAdapters, value.nearby)
        }
        if (value.latLng is Optional.ParamValue<*>) {
            writer.name("latLng")
            // latLng goes through NullableStringAdapter, so a set value of null is still written
            // under its key.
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
    }
}
