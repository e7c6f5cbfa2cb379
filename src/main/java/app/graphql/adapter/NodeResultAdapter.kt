package app.graphql.adapter

import app.catalog.AllProductsQuery
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.JsonAdapter

object NodeResultAdapter : JsonAdapter<AllProductsQuery.AttributeValueEdge> {
    /**
     * The only name, so 0 means node and any other result ends the loop.
     */
    private val RESPONSE_NAMES = listOf("node")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.AttributeValueEdge {
        var node: AllProductsQuery.AttributeValueNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // node may be absent or null, and the edge keeps null. A present node is parsed by
                // AttributedNameAdapter.
                0 -> node = Adapters.nullable(Adapters.obj(AttributedNameAdapter)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        return AllProductsQuery.AttributeValueEdge(
            node = node
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductsQuery.AttributeValueEdge) {
        writer.name("node")
        // This uses the same key and nested adapter as read.
        Adapters.nullable(Adapters.obj(AttributedNameAdapter)).write(writer, customScalarAdapters, value.node)
    }
}
