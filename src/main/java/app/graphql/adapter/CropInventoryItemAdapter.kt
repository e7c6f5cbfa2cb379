package app.graphql.adapter

import app.catalog.AllProductsQuery

/**
 * AllProductsQuery counterpart of ProductInventoryItemAdapter, using CropEdgesAdapter and
 * EdgesAdapter2 for the nested fields.
 */
object CropInventoryItemAdapter : rd.a_2<AllProductsQuery.VariantNode> {
    private val INVENTORY_ITEM_KEYS = listOf(
        "id",
        "active",
        "inventorySet",
        "attributeValue"
    )

    override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllProductsQuery.VariantNode {
        var id: String? = null
        var active: Boolean? = null
        var inventorySet: AllProductsQuery.InventorySet? = null
        var attributeValue: AllProductsQuery.AttributeValue2? = null
        while (true) {
            // Branch n handles INVENTORY_ITEM_KEYS[n]; for example, 2 is "inventorySet". A key
            // repeated in the input overwrites its earlier value.
            when (reader.h1(INVENTORY_ITEM_KEYS)) {
                0 -> id = rd.b_2.a.a(reader, customScalarAdapters)
                1 -> active = rd.b_2.f.a(reader, customScalarAdapters)
                2 -> inventorySet = rd.b_2.d(CropEdgesAdapter, false, 1, null).a(reader, customScalarAdapters)
                3 -> attributeValue = rd.b_2.d(EdgesAdapter2, false, 1, null).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id, active, inventorySet or attributeValue throws NullPointerException.
        return AllProductsQuery.VariantNode(
            id = id!!,
            active = active!!,
            inventorySet = inventorySet!!,
            attributeValue = attributeValue!!
        )
    }

    override fun b(
        writer: vd.g_2,
        customScalarAdapters: rd.f_2,
        value: AllProductsQuery.VariantNode
    ) {
        // Output order is fixed by these calls, not by input order.
        writer.v("id")
        rd.b_2.a.b(writer, customScalarAdapters, value.id)
        writer.v("active")
        rd.b_2.f.b(writer, customScalarAdapters, value.active)
        writer.v("inventorySet")
        rd.b_2.d(CropEdgesAdapter, false, 1, null).b(
            writer,
            customScalarAdapters,
            value.inventorySet
        )
        writer.v("attributeValue")
        rd.b_2.d(EdgesAdapter2, false, 1, null).b(
            writer,
            customScalarAdapters,
            value.attributeValue
        )
    }
}
