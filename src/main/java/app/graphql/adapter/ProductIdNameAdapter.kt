package app.graphql.adapter

import app.catalog.NearbyProductsQuery

object ProductIdNameAdapter : rd.a_2<NearbyProductsQuery.Brand2> {
    private val ID_NAME_KEYS = listOf("id", "name")

    override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): NearbyProductsQuery.Brand2 {
        var id: String? = null
        var name: String? = null
        while (true) {
            // Indices follow ID_NAME_KEYS: 0 is "id" and 1 is "name". Reordering the list swaps
            // the fields.
            when (reader.h1(ID_NAME_KEYS)) {
                0 -> id = rd.b_2.a.a(reader, customScalarAdapters)
                1 -> name = rd.b_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, so a missing key for either throws NullPointerException.
        return NearbyProductsQuery.Brand2(
            id = id!!,
            name = name!!
        )
    }

    override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: NearbyProductsQuery.Brand2) {
        writer.v("id")
        rd.b_2.a.b(writer, customScalarAdapters, value.id)
        writer.v("name")
        rd.b_2.a.b(writer, customScalarAdapters, value.name)
    }
}
