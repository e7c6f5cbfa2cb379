/*
 * Converts SingleProductQuery.InventoryNode, which carries price, discount and a vendor object, to
 * and from JSON. Reading stores each value by the index selectName returns for its key and builds
 * the node after the loop, with the vendor read by CompanyDetailsAdapter inside obj(). Writing
 * emits price, discount and vendor in that order through the same adapters.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.catalog.SingleProductQuery

object ProductPriceAdapter : Adapter<SingleProductQuery.InventoryNode> {
    /**
     * Positions here, price 0, discount 1 and vendor 2, are the branch numbers in fromJson's when.
     */
    private val PRICE_KEYS = listOf("price", "discount", "vendor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.InventoryNode {
        // price and discount are held as Any, and both use AnyAdapter for reading and writing.
        var price: Any? = null
        var discount: Any? = null
        var vendor: SingleProductQuery.Vendor2? = null
        while (true) {
            when (reader.selectName(PRICE_KEYS)) {
                0 -> price = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> discount = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> vendor = CompanyDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required: a node lacking any of the keys leaves that local null,
        // and !! throws NullPointerException.
        return SingleProductQuery.InventoryNode(
            price = price!!,
            discount = discount!!,
            vendor = vendor!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleProductQuery.InventoryNode) {
        writer.name("price")
        AnyAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("discount")
        AnyAdapter.toJson(writer, customScalarAdapters, value.discount)
        writer.name("vendor")
        CompanyDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.vendor)
    }
}
