package app.graphql.adapter

import app.catalog.NearbyProductsQuery

object ProductDetailsAdapter : rd.a_2<NearbyProductsQuery.Category2> {
    private val DETAILS_KEYS = listOf("id", "name", "appDisplayName")

    override fun a(reader: vd.f_2, customScalarAdapters: rd.f_2): NearbyProductsQuery.Category2 {
        var id: String? = null
        var name: String? = null
        var appDisplayName: String? = null
        while (true) {
            when (reader.h1(DETAILS_KEYS)) {
                0 -> id = rd.b_2.a.a(reader, customScalarAdapters)
                1 -> name = rd.b_2.a.a(reader, customScalarAdapters)
                // appDisplayName uses rd.b_2.i rather than rd.b_2.a and, unlike id and name, is
                // not forced non-null.
                2 -> appDisplayName = rd.b_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // id and name throw NullPointerException if absent, while appDisplayName may stay null.
        return  NearbyProductsQuery.Category2(
            id = id!!,
            name = name!!,
            appDisplayName = appDisplayName
        )
    }

    override fun b(writer: vd.g_2, customScalarAdapters: rd.f_2, value: NearbyProductsQuery.Category2) {
        writer.v("id")
        rd.b_2.a.b(writer, customScalarAdapters, value.id)
        writer.v("name")
        rd.b_2.a.b(writer, customScalarAdapters, value.name)
        // Written with rd.b_2.i to mirror the read in a.
        writer.v("appDisplayName")
        rd.b_2.i.b(writer, customScalarAdapters, value.appDisplayName)
    }
}
