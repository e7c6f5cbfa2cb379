/*
 * Maps DiseaseProductsQuery.InventoryNode, which holds a price, a discount and a vendor, between
 * JSON and Kotlin. price and discount go through AnyAdapter and stay as whatever untyped value the
 * JSON held. vendor is delegated to CompanyAdapter3 through obj().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters

import app.catalog.DiseaseProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object OfferAdapter : Adapter<DiseaseProductsQuery.InventoryNode> {
    private val RESPONSE_NAMES = listOf(
        "price",
        "discount",
        "vendor",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiseaseProductsQuery.InventoryNode {
        var price: Any? = null
        var discount: Any? = null
        var vendor: DiseaseProductsQuery.Vendor2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter keeps the JSON shape instead of converting to one type, so a number
                // price and a string price arrive as different Kotlin types and code reading price
                // must check the type.
                0 -> price = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> discount = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> vendor = CompanyAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required: if any of the price, discount or vendor keys never
        // appeared, its `!!` throws NullPointerException.
        return DiseaseProductsQuery.InventoryNode(
            price = price!!,
            discount = discount!!,
            vendor = vendor!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiseaseProductsQuery.InventoryNode) {
        writer.name("price")
        AnyAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("discount")
        AnyAdapter.toJson(writer, customScalarAdapters, value.discount)
        writer.name("vendor")
        CompanyAdapter3.obj().toJson(writer, customScalarAdapters, value.vendor)
    }
}
