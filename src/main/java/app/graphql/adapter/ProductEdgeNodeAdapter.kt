package app.graphql.adapter

import app.catalog.CropsQuery

object ProductEdgeNodeAdapter : rd.a_2<CropsQuery.VariantEdge> {
    private val NODE_KEY = listOf("node")

    override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): CropsQuery.VariantEdge {
        var node: CropsQuery.VariantNode? = null
        while (true) {
            // Index 0 is "node"; unmatched indexes end the loop, leaving node null.
            when (reader.h1(NODE_KEY)) {
                0 -> node =
                    rd.b_2.b(rd.b_2.d(ProductNameAdapter, false, 1, null)).a(reader, customScalarAdapters)
                else -> break
            }
        }
        return CropsQuery.VariantEdge(
            node = node
        )
    }

    /**
     * The "node" key is always emitted before its value; keep this chain the same as in a.
     */
    override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: CropsQuery.VariantEdge) {
        writer.v("node")
        rd.b_2.b(rd.b_2.d(ProductNameAdapter, false, 1, null)).b(
            writer,
            customScalarAdapters,
            value.node
        )
    }
}
