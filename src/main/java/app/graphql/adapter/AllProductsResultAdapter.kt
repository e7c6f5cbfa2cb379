package app.graphql.adapter

import app.catalog.AllProductsQuery
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.JsonAdapter

object AllProductsResultAdapter : JsonAdapter<AllProductsQuery.Data2> {
    /**
     * The only name, so 0 means allProducts and any other result ends the loop.
     */
    private val RESPONSE_NAMES = listOf("allProducts")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.Data2 {
        var allProducts: AllProductsQuery.AllProducts? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // allProducts may be absent or null, and Data2 then holds null. A present object
                // is parsed by ProductsPageAdapter.
                0 -> allProducts = Adapters.nullable(Adapters.obj(ProductsPageAdapter)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        return AllProductsQuery.Data2(
            allProducts = allProducts
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductsQuery.Data2) {
        writer.name("allProducts")
        // This writes with the same adapter read uses, keeping the two symmetric.
        Adapters.nullable(Adapters.obj(ProductsPageAdapter)).write(writer, customScalarAdapters, value.allProducts)
    }
}
