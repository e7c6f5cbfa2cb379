package app.graphql.adapter

import app.catalog.CategoriesQuery
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.JsonAdapter

object ItemSummaryAdapter : JsonAdapter<CategoriesQuery.CategoriesParent> {
    /**
     * Positions 0 to 3 are the branch numbers in read. Keep this list and the when branches in
     * step.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "imageUrl", "appDisplayName")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesQuery.CategoriesParent {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var appDisplayName: String? = null
        while (true) {
            // The loop stops on the first result outside 0..3.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> name = Adapters.StringAdapter.read(reader, customScalarAdapters)
                // imageUrl and appDisplayName may be missing or null. They then stay null without
                // an error.
                2 -> imageUrl = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
                3 -> appDisplayName = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // id and name are required. A response lacking either throws NullPointerException here.
        return CategoriesQuery.CategoriesParent(
            id = id!!,
            name = name!!,
            imageUrl = imageUrl,
            appDisplayName = appDisplayName
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoriesQuery.CategoriesParent) {
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
        // Nullable fields are still written by name, so every key is emitted even when its value
        // is null.
        writer.name("imageUrl")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.imageUrl)
        writer.name("appDisplayName")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.appDisplayName)
    }
}
