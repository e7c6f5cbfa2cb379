package app.graphql.adapter

import app.catalog.CropsQuery

object AllProductCropsEdgesAdapter : rd.a_2<CropsQuery.LanguageVariant2> {
    private val EDGES_KEY = listOf("edges")

    override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): CropsQuery.LanguageVariant2 {
        var edges: List<CropsQuery.VariantEdge?>? = null
        while (true) {
            when (reader.h1(EDGES_KEY)) {
                // Unlike the other edges adapters, this chain has an extra outer wrapper and there
                // is no !! below, so edges may stay null.
                0 -> edges = rd.b_2.b(rd.b_2.a(rd.b_2.b(rd.b_2.d(ProductEdgeNodeAdapter, false, 1, null)))).a(reader, customScalarAdapters)
                else -> break
            }
        }
        return CropsQuery.LanguageVariant2(
            edges = edges
        )
    }

    override fun b(
        writer: vd.g_2,
        customScalarAdapters: rd.f_2,
        value: CropsQuery.LanguageVariant2
    ) {
        writer.v("edges")
        // This chain must match the one in a exactly.
        rd.b_2.b(rd.b_2.a(rd.b_2.b(rd.b_2.d(ProductEdgeNodeAdapter, false, 1, null)))).b(writer, customScalarAdapters, value.edges)
    }
}
