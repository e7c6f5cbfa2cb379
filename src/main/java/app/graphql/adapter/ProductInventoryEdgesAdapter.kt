package app.graphql.adapter

import app.catalog.SingleProductQuery

object ProductInventoryEdgesAdapter : rd.a_2<SingleProductQuery.InventorySet> {
    private val EDGES_KEY = listOf("edges")

    override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): SingleProductQuery.InventorySet {
        var edges: List<SingleProductQuery.InventoryEdge?>? = null
        while (true) {
            // Only index 0 ("edges") is handled and any other index stops reading. A repeated key
            // overwrites the earlier list.
            when (reader.h1(EDGES_KEY)) {
                0 -> edges = rd.b_2.a(rd.b_2.b(rd.b_2.d(NodeDataAdapter2, false, 1, null))).a(reader, customScalarAdapters)

                else -> break
            }
        }
        // Throws NullPointerException when no "edges" key was read.
        return SingleProductQuery.InventorySet(
            edges = edges!!
        )
    }

    override fun b(
        writer: vd.g_2,
        customScalarAdapters: rd.f_2,
        value: SingleProductQuery.InventorySet
    ) {
        writer.v("edges")
        rd.b_2.a(rd.b_2.b(rd.b_2.d(NodeDataAdapter2, false, 1, null))).b(writer, customScalarAdapters, value.edges)
    }
}
