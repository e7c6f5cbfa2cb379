/*
 * Describes one GraphQL request for a page of product categories, each with its parent, and the
 * typed shape of its reply. Variables go out through serializeVariables, document() supplies the
 * matching query text, and adapter() parses the reply into a CategoriesData tree. Unlike the brand
 * query, nearby, limit and offset take non-null values, so only latLng can be sent as an explicit
 * null. Equality and hashing use just the four variables.
 */
package app.catalog

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional

import app.graphql.adapter.ProductCategoriesAdapter
import app.graphql.adapter.SearchInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** GraphQL query that lists product categories, with their parent, page by page. */
class CategoriesQuery(
    val nearby: Optional<Boolean> = Optional.Absent,
    val latLng: Optional<String?> = Optional.Absent,
    val limit: Optional<Int> = Optional.Absent,
    val offset: Optional<Int> = Optional.Absent
) : Query<CategoriesQuery.CategoriesData> {

    override fun serializeVariables(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) {
        // Writing the variables is handed to SearchInputAdapter, which gets the whole query as the
        // value to write.
        SearchInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField =

        CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


    /**
     * obj() wraps the adapter so that it reads the enclosing JSON object, yielding CategoriesData.
     */
    override fun adapter(): Adapter<CategoriesData> = ProductCategoriesAdapter.obj()

    /**
     * $limit maps to the server's first argument and edges is aliased to categories. The parent
     * selection repeats the four node fields but not parent itself, so only one level of ancestry
     * comes back.
     */
    override fun document(): String =
        "query Categories(\$nearby: Boolean, \$latLng: String, \$limit: Int, \$offset: Int) { allProductCategories(nearby: \$nearby, latLng: \$latLng, first: \$limit, offset: \$offset) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } categories: edges { node { id name imageUrl appDisplayName parent { id name imageUrl appDisplayName } } } } }"

    override fun name(): String = "Categories"

    /**
     * Optional.Absent and a present value count as different, so those two queries compare
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoriesQuery) return false

        if (nearby != other.nearby) return false
        if (latLng != other.latLng) return false
        if (limit != other.limit) return false
        if (offset != other.offset) return false

        return true
    }

    /**
     * Combines the same fields equals compares, in a fixed order with multiplier 31, so equal
     * queries hash alike.
     */
    override fun hashCode(): Int {
        var result = nearby.hashCode()
        result = 31 * result + latLng.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + offset.hashCode()

        return result
    }

    override fun id(): String = "0f24b2bd4f814e779186dde18677c604c35e4c1e8fcfe526c54c469450e9bba9"

    override fun toString(): String = "CategoriesQuery(nearby=${this.nearby}, latLng=${this.latLng}, " +
        "limit=${this.limit}, offset=${this.offset})"

    /**
     * allProductCategories is nullable, so a reply may carry no listing at all.
     */
    data class CategoriesData(
        val allProductCategories: CategoriesAllProductCategories?
    ) : Query.Data {
        override fun toString(): String = "Data(allProductCategories=$allProductCategories)"
    }

    data class CategoriesAllProductCategories(
        val pageInfo: CategoriesPageInfo,
        val categories: List<CategoriesCategory>
    ) {
        override fun toString(): String = "AllProductCategories(pageInfo=$pageInfo, categories=$categories)"
    }

    data class CategoriesPageInfo(
        val startCursor: String?,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean
    ) {
        override fun toString(): String = "PageInfo(startCursor=$startCursor, endCursor=$endCursor, " +
            "hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage)"
    }

    /**
     * node is nullable, so an entry may carry no category data.
     */
    data class CategoriesCategory(val node: CategoriesNode?) {
        override fun toString(): String = "Category(node=$node)"
    }

    /**
     * parent is null when the server returns none for this category; it is a separate type with no
     * parent field of its own.
     */
    data class CategoriesNode(
        val id: String,
        val name: String,
        val imageUrl: String?,
        val appDisplayName: String?,
        val parent: CategoriesParent?
    ) {
        /**
         * The parent prints through its own toString, nested inside this one.
         */
        override fun toString(): String = "Node(id=$id, name=$name, imageUrl=$imageUrl, " +
            "appDisplayName=$appDisplayName, parent=$parent)"
    }

    data class CategoriesParent(
        val id: String,
        val name: String,
        val imageUrl: String?,
        val appDisplayName: String?
    ) {
        override fun toString(): String = "Parent(id=$id, name=$name, imageUrl=$imageUrl, " +
            "appDisplayName=$appDisplayName)"
    }

    companion object
}
