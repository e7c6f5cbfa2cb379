package app.graphql.adapter

import app.catalog.SingleProductQuery

object ProductPriceAdapter : rd.a_2<SingleProductQuery.InventoryNode> {
    private val PRICE_KEYS = listOf("price", "discount", "vendor")

    override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): SingleProductQuery.InventoryNode {
        // price and discount are held as Any, and both use rd.b_2.g for reading and writing.
        var price: Any? = null
        var discount: Any? = null
        var vendor: SingleProductQuery.Vendor2? = null
        while (true) {
            // 0 is "price", 1 is "discount" and 2 is "vendor", following the order of PRICE_KEYS.
            when (reader.h1(PRICE_KEYS)) {
                0 -> price = rd.b_2.g.a(reader, customScalarAdapters)
                1 -> discount = rd.b_2.g.a(reader, customScalarAdapters)
                2 -> vendor = rd.b_2.d(CompanyDetailsAdapter, false, 1, null).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three are required. An absent discount throws too, so no default of zero is applied.
        return SingleProductQuery.InventoryNode(
            price = price!!,
            discount = discount!!,
            vendor = vendor!!
        )
    }

    override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: SingleProductQuery.InventoryNode) {
        writer.v("price")
        rd.b_2.g.b(writer, customScalarAdapters, value.price)
        writer.v("discount")
        rd.b_2.g.b(writer, customScalarAdapters, value.discount)
        writer.v("vendor")
        rd.b_2.d(CompanyDetailsAdapter, false, 1, null).b(writer, customScalarAdapters, value.vendor)
    }
}
