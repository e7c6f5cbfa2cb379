/*
 * Converts AllProductsQuery.InventoryNode, which carries price, discount and vendor. price and
 * discount are read and written through AnyAdapter, so they stay untyped values of whatever JSON
 * shape arrives. vendor is an object handled by CompanyAdapter inside obj(). All three fields are
 * required when reading.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.catalog.AllProductsQuery

object CropPriceAdapter : Adapter<AllProductsQuery.InventoryNode> {
    /**
     * Index order here, price 0, discount 1 and vendor 2, is what the when branches in fromJson
     * match against.
     */
    private val PRICE_KEYS = listOf("price", "discount", "vendor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.InventoryNode {
        var price: Any? = null
        var discount: Any? = null
        var vendor: AllProductsQuery.Vendor2? = null
        while (true) {
            when (reader.selectName(PRICE_KEYS)) {
                0 -> price = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> discount = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> vendor = CompanyAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key leaves its local null, and !! then throws NullPointerException before any
        // node is built.
        return AllProductsQuery.InventoryNode(
            price = price!!,
            discount = discount!!,
            vendor = vendor!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductsQuery.InventoryNode) {
        writer.name("price")
        AnyAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("discount")
        AnyAdapter.toJson(writer, customScalarAdapters, value.discount)
        writer.name("vendor")
        CompanyAdapter.obj().toJson(writer, customScalarAdapters, value.vendor)
    }
}
