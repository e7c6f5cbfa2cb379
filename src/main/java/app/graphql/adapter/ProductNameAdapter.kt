package app.graphql.adapter

import app.catalog.CropsQuery

object ProductNameAdapter : rd.a_2<CropsQuery.VariantNode> {
    private val NAME_KEY = listOf("name")

    override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): CropsQuery.VariantNode {
        var name: String? = null
        while (true) {
            // Only "name" is matched, and any other index ends the loop.
            when (reader.h1(NAME_KEY)) {
                0 -> name = rd.b_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing name throws NullPointerException.
        return CropsQuery.VariantNode(
            name = name!!
        )
    }

    override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: CropsQuery.VariantNode) {
        writer.v("name")
        rd.b_2.a.b(writer, customScalarAdapters, value.name)
    }
}
