package app.graphql.adapter

import app.catalog.CropsQuery
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.JsonAdapter

object CropEdgeAdapter : JsonAdapter<CropsQuery.Crop2> {
    /**
     * The only name, so 0 means node and any other result ends the loop.
     */
    private val RESPONSE_NAMES = listOf("node")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CropsQuery.Crop2 {
        var node: CropsQuery.CropNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // node may be absent or null, and Crop2 then holds null. A present node is parsed
                // by LocalizedDataAdapter.
                0 -> node = Adapters.nullable(Adapters.obj(LocalizedDataAdapter)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        return CropsQuery.Crop2(
            node = node
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CropsQuery.Crop2) {
        writer.name("node")
        Adapters.nullable(Adapters.obj(LocalizedDataAdapter)).write(writer, customScalarAdapters, value.node)
    }
}
