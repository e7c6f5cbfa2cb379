package app.graphql.adapter

import app.catalog.SingleProductQuery
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.JsonAdapter

object NodeWrapperAdapter2 : JsonAdapter<SingleProductQuery.AttributeEdge> {
    /**
     * The only name, so 0 means node and any other result ends the loop.
     */
    private val RESPONSE_NAMES = listOf("node")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.AttributeEdge {
        var node: SingleProductQuery.AttributeNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // node may be absent or null, and the edge then holds null. A present node is
                // parsed by NamedAttributeAdapter.
                0 -> node = Adapters.nullable(Adapters.obj(NamedAttributeAdapter)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        return SingleProductQuery.AttributeEdge(
            node = node
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleProductQuery.AttributeEdge) {
        writer.name("node")
        // This uses the same key and nested adapter as read.
        Adapters.nullable(Adapters.obj(NamedAttributeAdapter)).write(writer, customScalarAdapters, value.node)
    }
}
