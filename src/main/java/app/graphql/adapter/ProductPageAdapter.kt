package app.graphql.adapter

import app.catalog.NearbyProductsQuery
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.JsonAdapter

object ProductPageAdapter : JsonAdapter<NearbyProductsQuery.AllProductsNearby> {
    /**
     * Index 0 is pageInfo and 1 is products. Reordering breaks the branches in read.
     */
    private val RESPONSE_NAMES = listOf("pageInfo", "products")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyProductsQuery.AllProductsNearby {
        var pageInfo: NearbyProductsQuery.PageInfo2? = null
        var products: List<NearbyProductsQuery.Products?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo = Adapters.obj(PageInfoAdapter2).read(reader, customScalarAdapters)
                // The list itself is required, but single entries may be null. Non-null entries go
                // through ProductNodeWrapperAdapter.
                1 -> products = Adapters.list(Adapters.nullable(Adapters.obj(ProductNodeWrapperAdapter))).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, and either missing throws NullPointerException at its !!. An
        // empty products list is accepted.
        return NearbyProductsQuery.AllProductsNearby(
            pageInfo = pageInfo!!,
            products = products!!
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearbyProductsQuery.AllProductsNearby) {
        writer.name("pageInfo")
        Adapters.obj(PageInfoAdapter2).write(writer, customScalarAdapters, value.pageInfo)
        writer.name("products")
        Adapters.list(Adapters.nullable(Adapters.obj(ProductNodeWrapperAdapter))).write(writer, customScalarAdapters, value.products)
    }
}
