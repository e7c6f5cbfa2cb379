package app.graphql.adapter

import app.catalog.SingleProductQuery
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.JsonAdapter

object AllProductsDataAdapter : JsonAdapter<SingleProductQuery.Data2> {
    /**
     * The only name, so selectName's 0 means allProducts and any other result ends the loop.
     */
    private val RESPONSE_NAMES = listOf("allProducts")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.Data2 {
        var allProducts: SingleProductQuery.AllProducts? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // allProducts may be absent or null. Data2 then carries null instead of failing. A
                // present object is parsed by ConnectionEdgesAdapter2.
                0 -> allProducts = Adapters.nullable(Adapters.obj(ConnectionEdgesAdapter2)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        return SingleProductQuery.Data2(
            allProducts = allProducts
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleProductQuery.Data2) {
        writer.name("allProducts")
        // This uses the same key and the same nested adapter as read, so written output reads back
        // unchanged.
        Adapters.nullable(Adapters.obj(ConnectionEdgesAdapter2)).write(writer, customScalarAdapters, value.allProducts)
    }
}
