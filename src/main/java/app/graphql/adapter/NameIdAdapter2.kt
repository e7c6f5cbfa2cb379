package app.graphql.adapter

import app.catalog.NearbyProductsQuery
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.JsonAdapter

object NameIdAdapter2 : JsonAdapter<NearbyProductsQuery.Attribute2> {
    /**
     * Here name is index 0 and id is index 1, unlike the id-first adapters. Branches in read
     * follow this order.
     */
    private val RESPONSE_NAMES = listOf("name", "id")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyProductsQuery.Attribute2 {
        var name: String? = null
        var id: String? = null
        while (true) {
            // Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, so a missing one throws NullPointerException.
        return NearbyProductsQuery.Attribute2(
            name = name!!,
            id = id!!
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearbyProductsQuery.Attribute2) {
        // This is written name first, matching the order of RESPONSE_NAMES.
        writer.name("name")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
    }
}
