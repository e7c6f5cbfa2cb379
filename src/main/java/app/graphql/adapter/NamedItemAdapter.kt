package app.graphql.adapter

import app.catalog.AllProductsQuery
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.JsonAdapter

object NamedItemAdapter : JsonAdapter<AllProductsQuery.Category2> {
    /**
     * Index 0 is id, 1 is name and 2 is appDisplayName. These must match the when branches in
     * read.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "appDisplayName")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.Category2 {
        var id: String? = null
        var name: String? = null
        var appDisplayName: String? = null
        while (true) {
            // Any result outside 0..2 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> name = Adapters.StringAdapter.read(reader, customScalarAdapters)
                // appDisplayName is optional. It stays null when missing or null in the response.
                2 -> appDisplayName = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // id and name are required. A missing one throws NullPointerException at its !!.
        return AllProductsQuery.Category2(
            id = id!!,
            name = name!!,
            appDisplayName = appDisplayName
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductsQuery.Category2) {
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
        // The key is written even when appDisplayName is null.
        writer.name("appDisplayName")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.appDisplayName)
    }
}
