package app.graphql.adapter

import app.catalog.SingleProductQuery
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.JsonAdapter

object NodeDataAdapter2 : JsonAdapter<SingleProductQuery.InventoryEdge> {
    /**
     * The only name, so 0 means node and any other result ends the loop.
     */
    private val RESPONSE_NAMES = listOf("node")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.InventoryEdge {
        var node: SingleProductQuery.InventoryNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // node may be absent or null, and the edge then holds null. A present node is
                // parsed by ProductPriceAdapter.
                0 -> node = Adapters.nullable(Adapters.obj(ProductPriceAdapter)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        return SingleProductQuery.InventoryEdge(
            node = node
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleProductQuery.InventoryEdge) {
        writer.name("node")
        // This mirrors read, with the same key and the same nested adapter.
        Adapters.nullable(Adapters.obj(ProductPriceAdapter)).write(writer, customScalarAdapters, value.node)
    }
}
