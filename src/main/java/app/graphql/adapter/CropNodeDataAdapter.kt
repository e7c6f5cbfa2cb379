package app.graphql.adapter

import app.catalog.AllProductsQuery

object CropNodeDataAdapter : rd.a_2<AllProductsQuery.InventoryEdge> {
    private val NODE_KEY = listOf("node")

    override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllProductsQuery.InventoryEdge {
        var node: AllProductsQuery.InventoryNode? = null
        while (true) {
            // Index 0 is "node" in NODE_KEY; anything else ends the loop, so node stays null when
            // absent.
            when (reader.h1(NODE_KEY)) {
                0 -> node = rd.b_2.b(rd.b_2.d(CropPriceAdapter, false, 1, null)).a(reader, customScalarAdapters)
                else -> break
            }
        }
        return AllProductsQuery.InventoryEdge(
            node = node
        )
    }

    override fun b(
        writer: vd.g_2,
        customScalarAdapters: rd.f_2,
        value: AllProductsQuery.InventoryEdge
    ) {
        writer.v("node")
        // Keep this wrapper chain identical to the one in a so reading and writing match.
        rd.b_2.b(rd.b_2.d(CropPriceAdapter, false, 1, null)).b(writer, customScalarAdapters, value.node)
    }
}
