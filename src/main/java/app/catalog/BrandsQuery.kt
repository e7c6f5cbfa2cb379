/*
 * Describes one GraphQL request for a page of product brands and the typed shape of its reply. The
 * four constructor arguments become request variables through serializeVariables, document()
 * supplies the query text that declares them, and adapter() turns the response JSON into a
 * BrandsData tree of nested data classes. Equality and hashing depend only on those four
 * arguments.
 */
package app.catalog

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional

import app.graphql.adapter.AllProductBrandsAdapter
import app.graphql.adapter.LocationFilterAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** GraphQL query that lists product brands page by page. */
class BrandsQuery(
    val nearby: Optional<Boolean?> = Optional.Absent,
    val latLng: Optional<String?> = Optional.Absent,
    val limit: Optional<Int?> = Optional.Absent,
    val offset: Optional<Int?> = Optional.Absent
) : Query<BrandsQuery.BrandsData> {

    override fun serializeVariables(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) {
        // Writing the variables is handed to LocationFilterAdapter, which gets the whole query as
        // the value to write.
        LocationFilterAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField =

        CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


    /**
     * obj() wraps the adapter so that it opens and closes the enclosing JSON object itself.
     */
    override fun adapter(): Adapter<BrandsData> = AllProductBrandsAdapter.obj()

    /**
     * $limit is sent as the server's first argument and edges is aliased to brands, so the field
     * names here must match the data class properties below.
     */
    override fun document(): String =
        "query Brands(\$nearby: Boolean, \$latLng: String, \$limit: Int, \$offset: Int) { allProductBrands(nearby: \$nearby, latLng: \$latLng, first: \$limit, offset: \$offset) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } brands: edges { node { id name imageUrl } } } }"

    override fun name(): String = "Brands"

    /**
     * Optional.Absent and an Optional holding null are different values, so those two queries
     * compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandsQuery) return false

        if (nearby != other.nearby) return false
        if (latLng != other.latLng) return false
        if (limit != other.limit) return false
        if (offset != other.offset) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, in a fixed order with multiplier 31, so
     * equal queries hash alike.
     */
    override fun hashCode(): Int {
        var result = nearby.hashCode()
        result = 31 * result + latLng.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + offset.hashCode()

        return result
    }

    override fun id(): String = "255a39a74b95429e231935b815affc24dc83607ecae210cdb189274c4a85854b"

    override fun toString(): String = "BrandsQuery(nearby=${this.nearby}, latLng=${this.latLng}, " +
        "limit=${this.limit}, offset=${this.offset})"

    /**
     * allProductBrands is nullable, so callers must handle a reply where it came back null.
     */
    data class BrandsData(
        val allProductBrands: BrandsAllProductBrands?
    ) : Query.Data {
        override fun toString(): String = "Data(allProductBrands=$allProductBrands)"
    }

    data class BrandsAllProductBrands(
        val pageInfo: BrandsPageInfo,
        val brands: List<BrandsBrand>
    ) {
        override fun toString(): String = "AllProductBrands(pageInfo=$pageInfo, brands=$brands)"
    }

    /**
     * The cursors may be null, but both paging flags are always present.
     */
    data class BrandsPageInfo(
        val startCursor: String?,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean
    ) {
        override fun toString(): String = "PageInfo(startCursor=$startCursor, endCursor=$endCursor, " +
            "hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage)"
    }

    /**
     * Each entry wraps a nullable node, so the list can hold entries without brand data.
     */
    data class BrandsBrand(val node: BrandsNode?) {
        override fun toString(): String = "Brand(node=$node)"
    }

    data class BrandsNode(
        val id: String,
        val name: String,
        val imageUrl: String?
    ) {
        override fun toString(): String = "Node(id=$id, name=$name, imageUrl=$imageUrl)"
    }

    companion object
}
