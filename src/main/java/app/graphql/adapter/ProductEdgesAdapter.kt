package app.graphql.adapter

import app.catalog.NearbyProductsQuery

object ProductEdgesAdapter : rd.a_2<NearbyProductsQuery.AttributeValue2> {
    private val EDGES_KEY = listOf("edges")

    override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): NearbyProductsQuery.AttributeValue2 {
        var edges: List<NearbyProductsQuery.Edge?>? = null
        while (true) {
            // The same nested chain around EdgeNodeAdapter is used in b; changing one without the
            // other breaks the round trip.
            when (reader.h1(EDGES_KEY)) {
                0 -> edges = rd.b_2.a(rd.b_2.b(rd.b_2.d(
                    EdgeNodeAdapter, false, 1, null
                ))).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // edges is required: if "edges" never appears, !! throws NullPointerException.
        return NearbyProductsQuery.AttributeValue2(
            edges = edges!!
        )
    }

    override fun b(
        writer: vd.g_2,
        customScalarAdapters: rd.f_2,
        value: NearbyProductsQuery.AttributeValue2
    ) {
        writer.v("edges")
        rd.b_2.a(rd.b_2.b(rd.b_2.d(EdgeNodeAdapter, false, 1, null))).b(writer, customScalarAdapters, value.edges)
    }
}
