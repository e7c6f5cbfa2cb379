package app.graphql.adapter

import app.catalog.SingleProductQuery

object ProductNodeDataAdapter : rd.a_2<SingleProductQuery.Edge> {
    private val NODE_KEY = listOf("node")

    override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): SingleProductQuery.Edge {
        var node: SingleProductQuery.Node? = null
        while (true) {
            // Branch 0 matches "node", the only entry in NODE_KEY; any other index ends the loop.
            when (reader.h1(NODE_KEY)) {
                0 -> node = rd.b_2.b(
                    rd.b_2.d(
                        ProductAdapter3, false, 1, null
                    )
                ).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // node stays null if the key never appears; a repeated key keeps the last value read.
        return SingleProductQuery.Edge(
            node = node
        )
    }

    override fun b(
        writer: vd.g_2,
        customScalarAdapters: rd.f_2,
        value: SingleProductQuery.Edge
    ) {
        writer.v("node")
        rd.b_2.b(
            rd.b_2.d(
                ProductAdapter3, false, 1, null
            )
        ).b(writer, customScalarAdapters, value.node)
    }
}
