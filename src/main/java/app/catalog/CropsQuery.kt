package app.catalog

import app.graphql.adapter.AllProductCropsDataAdapter
import app.graphql.adapter.NearbyInputAdapter
import java.io.IOException
import app.network.request.a_2
import app.network.request.b_2
import app.network.request.f_2
import app.network.request.o_2
import app.network.request.q_2
import app.network.request.s_2
import vd.g_2

// Paged query for product crops, optionally limited to those near a given position.
data class CropsQuery(
    val nearby: q_2<Boolean> = q_2.a_2.b,
    val latLng: q_2<String> = q_2.a_2.b,
    val limit: q_2<Int> = q_2.a_2.b,
    val offset: q_2<Int> = q_2.a_2.b,
) : s_2<CropsQuery.Data> {

    /**
     * allProductCrops can be null in the response, so callers must check it before reading
     * pageInfo or crop.
     */
    data class Data(
        val allProductCrops: AllProductCrops?,
    ) : o_2.a_2

    data class AllProductCrops(
        val pageInfo: PageInfo,
        val crop: List<Crop>,
    )

    data class PageInfo(
        val startCursor: String?,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
    )

    /**
     * An edge can be present while its node is null.
     */
    data class Crop(
        val node: Node?,
    )

    data class Node(
        val id: String,
        val data: String?,
        val languageVariant: LanguageVariant?,
    )

    data class LanguageVariant(
        val edges: List<Edge>?,
    )

    data class Edge(
        val node: Node1?,
    )

    data class Node1(
        val name: String,
    )

    override fun name(): String = "Crops"

    override fun id(): String = "d8aedaa31b714892bf24c39af6d406e4451cc1888f6a84144562c9691ff9ef6f"

    /**
     * The alias crop: edges is why AllProductCrops exposes crop rather than edges, and limit is
     * sent as the first argument. Renaming a field here means renaming the matching Data class
     * property.
     */
    override fun c(): String =
        "query Crops(\$nearby: Boolean, \$latLng: String, \$limit: Int, \$offset: Int) { " +
            "allProductCrops(nearby: \$nearby, latLng: \$latLng, first: \$limit, offset: \$offset) { " +
            "pageInfo { startCursor endCursor hasNextPage hasPreviousPage } " +
            "crop: edges { node { id data languageVariant { edges { node { name } } } } } } }"

    @Throws(IOException::class)
    override fun a(writer: g_2, customScalarAdapters: f_2) {
        // Writing the variables is left to NearbyInputAdapter, which receives this whole query.
        NearbyInputAdapter.write(writer, customScalarAdapters, this)
    }

    override fun b(): a_2<Data> = b_2.d(AllProductCropsDataAdapter, false)

    companion object
}
