package app.graphql.adapter

import app.catalog.AllProductsQuery

object CropEdgesAdapter : rd.a_2<AllProductsQuery.InventorySet> {
    private val EDGES_KEY = listOf("edges")

    /**
     * Reads "edges" through the CropNodeDataAdapter chain, and b must use the same chain.
     */
    override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): AllProductsQuery.InventorySet {
        var edges: List<AllProductsQuery.InventoryEdge?>? = null
        while (true) {
            when (reader.h1(EDGES_KEY)) {
                0 -> edges = rd.b_2.a(rd.b_2.b(rd.b_2.d(CropNodeDataAdapter, false, 1, null))).a(reader, customScalarAdapters)

                else -> break
            }
        }
        // A missing "edges" key makes !! throw NullPointerException instead of returning an empty
        // set.
        return AllProductsQuery.InventorySet(
            edges = edges!!
        )
    }

    override fun b(
        writer: vd.g_2,
        customScalarAdapters: rd.f_2,
        value: AllProductsQuery.InventorySet
    ) {
        writer.v("edges")
        rd.b_2.a(rd.b_2.b(rd.b_2.d(CropNodeDataAdapter, false, 1, null))).b(writer, customScalarAdapters, value.edges)
    }
}
