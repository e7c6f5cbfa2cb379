package app.graphql.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.catalog.NearbyProductsQuery

object ProductPageAdapter : Adapter<NearbyProductsQuery.AllProductsNearby> {
    /**
     * Index 0 is pageInfo and 1 is products. Reordering breaks the branches in read.
     */
    private val RESPONSE_NAMES = listOf("pageInfo", "products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyProductsQuery.AllProductsNearby {
        var pageInfo: NearbyProductsQuery.PageInfo2? = null
        var products: List<NearbyProductsQuery.Products?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo = PageInfoAdapter2.obj().fromJson(reader, customScalarAdapters)
                // The list itself is required, but single entries may be null. Non-null entries go
                // through ProductNodeWrapperAdapter.
                1 -> products = ProductNodeWrapperAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearbyProductsQuery.AllProductsNearby) {
        writer.name("pageInfo")
        PageInfoAdapter2.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("products")
        ProductNodeWrapperAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.products)
    }
}
