package app.graphql.adapter

import app.catalog.AllProductsQuery
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.JsonAdapter

/**
 * Reads and writes the id and name object for AllProductsQuery.Brand2. Both fields are required.
 */
object IdNameAdapter3 : JsonAdapter<AllProductsQuery.Brand2> {
    /**
     * Each name's position is its branch number in read, so reordering this list moves values into
     * the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("id", "name")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.Brand2 {
        var id: String? = null
        var name: String? = null
        while (true) {
            // Any result other than 0 or 1 ends the loop. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> name = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either key never appeared, the !! throws NullPointerException.
        return AllProductsQuery.Brand2(
            id = id!!,
            name = name!!
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductsQuery.Brand2) {
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
    }
}
