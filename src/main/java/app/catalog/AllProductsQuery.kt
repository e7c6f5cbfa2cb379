package app.catalog

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj

import app.graphql.adapter.AllProductsResultAdapter
import app.graphql.adapter.ProductFilterInputAdapter

/**
 * Every filter shares one default, so AllProductsQuery() can be built with no arguments.
 */
data class AllProductsQuery(
    val limit: Optional<Int> = Optional.Absent,
    val offset: Optional<Int> = Optional.Absent,
    val brandIds: Optional<List<String>> = Optional.Absent,
    val categoryIds: Optional<List<String>> = Optional.Absent,
    val searchKeyword: Optional<String> = Optional.Absent,
    val cropIds: Optional<List<String>> = Optional.Absent
) : Query<AllProductsQuery.Data> {

    /**
     * This value is kept apart from the query text, so editing c() leaves it unchanged.
     */
    override fun id(): String =
        "e0589bac11bebb5a14dec839101051cb69e3211515af34d92189bbf6b79c183e"

    /**
     * The variable names differ from the server arguments: $limit feeds first, and each *Ids list
     * feeds the matching *_Id_In filter. The aliases products and variants rename edges so the
     * fields match the Data classes below.
     */
    override fun document(): String =
        "query AllProducts(\$limit: Int, \$offset: Int, \$brandIds: [String], \$categoryIds: [String], \$searchKeyword: String, \$cropIds: [String]) { allProducts(first: \$limit, offset: \$offset, brand_Id_In: \$brandIds, category_Id_In: \$categoryIds, search: \$searchKeyword, crop_Id_In: \$cropIds) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } products: edges { node { id name imageUrl brand { id name } category { id name appDisplayName } description productVariants { variants: edges { node { id active inventorySet { edges { node { price discount vendor { id companyName } } } } attributeValue { edges { node { name attribute { name id } } } } } } } } } } }"

    override fun name(): String = "AllProducts"

    override fun rootField(): CompiledField =

        CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


    override fun adapter(): Adapter<Data> {
        return AllProductsResultAdapter.obj()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes the six filter fields of this instance as the query variables.
        ProductFilterInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val allProducts: AllProducts?
    ) : Query.Data

    data class AllProducts(
        val pageInfo: PageInfo,
        val products: List<Product>
    )

    data class PageInfo(
        val startCursor: String?,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean
    )

    /**
     * node is nullable, so an edge may carry no product and readers must skip it.
     */
    data class Product(
        val node: Node?
    )

    data class Node(
        val id: String,
        val name: String,
        val imageUrl: String?,
        val brand: Brand?,
        val category: Category?,
        val description: String?,
        val productVariants: ProductVariants
    )

    data class Brand(
        val id: String,
        val name: String
    )

    data class Category(
        val id: String,
        val name: String,
        val appDisplayName: String?
    )

    data class ProductVariants(
        val variants: List<Variant>
    )

    data class Variant(
        val node: Node1?
    )

    data class Node1(
        val id: String,
        val active: Boolean,
        val inventorySet: InventorySet,
        val attributeValue: AttributeValue
    )

    data class InventorySet(
        val edges: List<Edge>
    )


    /**
     * price and discount stay untyped as Any, so callers must cast them before use.
     */
    data class Node2(
        val price: Any,
        val discount: Any,
        val vendor: Vendor
    )

    data class Vendor(
        val id: String,
        val companyName: String
    )

    data class AttributeValue(
        val edges: List<Edge1>
    )

    data class Edge1(
        val node: Node3?
    )

    data class Node3(
        val name: String,
        val attribute: Attribute?
    )

    data class Attribute(
        val name: String,
        val id: String
    )

    data class Edge(
        val node: Node2?
    )

    companion object

}
