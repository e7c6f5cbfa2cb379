package app.graphql.adapter

import app.catalog.AllProductsQuery

/**
 * Same layout as ProductPriceAdapter but for AllProductsQuery, with CompanyAdapter for vendor.
 */
object CropPriceAdapter : rd.a_2<AllProductsQuery.InventoryNode> {
    private val PRICE_KEYS = listOf("price", "discount", "vendor")

    override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllProductsQuery.InventoryNode {
        var price: Any? = null
        var discount: Any? = null
        var vendor: AllProductsQuery.Vendor2? = null
        while (true) {
            // Branch indexes follow PRICE_KEYS; changing that list's order without these branches
            // assigns values to the wrong field.
            when (reader.h1(PRICE_KEYS)) {
                0 -> price = rd.b_2.g.a(reader, customScalarAdapters)
                1 -> discount = rd.b_2.g.a(reader, customScalarAdapters)
                2 -> vendor = rd.b_2.d(CompanyAdapter, false, 1, null).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException if price, discount or vendor is missing.
        return AllProductsQuery.InventoryNode(
            price = price!!,
            discount = discount!!,
            vendor = vendor!!
        )
    }

    override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: AllProductsQuery.InventoryNode) {
        writer.v("price")
        rd.b_2.g.b(writer, customScalarAdapters, value.price)
        writer.v("discount")
        rd.b_2.g.b(writer, customScalarAdapters, value.discount)
        writer.v("vendor")
        rd.b_2.d(CompanyAdapter, false, 1, null).b(writer, customScalarAdapters, value.vendor)
    }
}
