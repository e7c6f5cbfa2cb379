package app.catalog

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj

import app.graphql.adapter.AllProductCropsDataAdapter
import app.graphql.adapter.NearbyInputAdapter
import java.io.IOException

// Paged query for product crops, optionally limited to those near a given position.
data class CropsQuery(
    val nearby: Optional<Boolean?> = Optional.Absent,
    val latLng: Optional<String?> = Optional.Absent,
    val limit: Optional<Int?> = Optional.Absent,
    val offset: Optional<Int?> = Optional.Absent,
) : Query<CropsQuery.Data> {

    /**
     * Wraps the root field allProductCrops; it is nullable, so a null root result yields null here
     * instead of a Data with empty contents.
     */
    data class Data(
        val allProductCrops: AllProductCrops?,
    ) : Query.Data

    data class AllProductCrops(
        val pageInfo: PageInfo,
        val crop: List<Crop>,
    )

    /**
     * The query pages by limit and offset, so these cursors are returned but no variable here
     * sends them back.
     */
    data class PageInfo(
        val startCursor: String?,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
    )

    /**
     * Matches the aliased selection crop: edges, so the response key is crop, not edges.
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

    /**
     * Kept separate from Node because the inner language variant node selects only name.
     */
    data class Node1(
        val name: String,
    )

    override fun name(): String = "Crops"

    /**
     * Apollo sends this id for persisted queries, so it has to change whenever document() changes.
     */
    override fun id(): String = "d8aedaa31b714892bf24c39af6d406e4451cc1888f6a84144562c9691ff9ef6f"

    /**
     * The limit variable is passed to the server argument first; offset, nearby and latLng keep
     * their own names.
     */
    override fun document(): String =
        "query Crops(\$nearby: Boolean, \$latLng: String, \$limit: Int, \$offset: Int) { " +
            "allProductCrops(nearby: \$nearby, latLng: \$latLng, first: \$limit, offset: \$offset) { " +
            "pageInfo { startCursor endCursor hasNextPage hasPreviousPage } " +
            "crop: edges { node { id data languageVariant { edges { node { name } } } } } } }"

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query goes to NearbyInputAdapter, whose written keys must match the four
        // variable names declared in document().
        NearbyInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField =

        CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


    /**
     * obj() wraps AllProductCropsDataAdapter so it reads and writes the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = AllProductCropsDataAdapter.obj()

    companion object
}
