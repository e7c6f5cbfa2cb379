package app.graphql.adapter

import app.catalog.SingleProductQuery

/**
 * Reads and writes a SingleProductQuery.VariantNode, and all four of its fields are required.
 */
object ProductInventoryItemAdapter : rd.a_2<SingleProductQuery.VariantNode> {
    private val INVENTORY_ITEM_KEYS = listOf(
        "id",
        "active",
        "inventorySet",
        "attributeValue"
    )

    override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): SingleProductQuery.VariantNode {
        var id: String? = null
        var active: Boolean? = null
        var inventorySet: SingleProductQuery.InventorySet? = null
        var attributeValue: SingleProductQuery.AttributeValue2? = null
        while (true) {
            // Branch numbers are positions in INVENTORY_ITEM_KEYS (0 id, 1 active, 2 inventorySet,
            // 3 attributeValue). Reordering the list without the branches mixes up fields.
            when (reader.h1(INVENTORY_ITEM_KEYS)) {
                0 -> id = rd.b_2.a.a(reader, customScalarAdapters)
                1 -> active = rd.b_2.f.a(reader, customScalarAdapters)
                2 -> inventorySet = rd.b_2.d(ProductInventoryEdgesAdapter, false, 1, null).a(reader, customScalarAdapters)
                3 -> attributeValue = rd.b_2.d(EdgeListAdapter3, false, 1, null).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any absent key throws NullPointerException here, only after the read loop has finished.
        return SingleProductQuery.VariantNode(
            id = id!!,
            active = active!!,
            inventorySet = inventorySet!!,
            attributeValue = attributeValue!!
        )
    }

    override fun b(
        writer: vd.g_2,
        customScalarAdapters: rd.f_2,
        value: SingleProductQuery.VariantNode
    ) {
        // Fields are written in this fixed order, regardless of the order they arrived in.
        writer.v("id")
        rd.b_2.a.b(writer, customScalarAdapters, value.id)
        writer.v("active")
        rd.b_2.f.b(writer, customScalarAdapters, value.active)
        writer.v("inventorySet")
        rd.b_2.d(ProductInventoryEdgesAdapter, false, 1, null).b(
            writer,
            customScalarAdapters,
            value.inventorySet
        )
        writer.v("attributeValue")
        rd.b_2.d(EdgeListAdapter3, false, 1, null).b(
            writer,
            customScalarAdapters,
            value.attributeValue
        )
    }
}
