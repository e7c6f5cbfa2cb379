package app.catalog

import app.graphql.adapter.AllProductsResultAdapter
import app.graphql.adapter.ProductFilterInputAdapter
import app.network.request.a_2
import app.network.request.b_2
import app.network.request.f_2
import app.network.request.o_2
import app.network.request.q_2
import app.network.request.s_2
import vd.g_2

/**
 * Every filter shares one default, so AllProductsQuery() can be built with no arguments.
 */
data class AllProductsQuery(
    val limit: q_2<Int> = q_2.a_2.b,
    val offset: q_2<Int> = q_2.a_2.b,
    val brandIds: q_2<List<String>> = q_2.a_2.b,
    val categoryIds: q_2<List<String>> = q_2.a_2.b,
    val searchKeyword: q_2<String> = q_2.a_2.b,
    val cropIds: q_2<List<String>> = q_2.a_2.b
) : s_2<AllProductsQuery.Data> {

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
    override fun c(): String =
        "query AllProducts(\$limit: Int, \$offset: Int, \$brandIds: [String], \$categoryIds: [String], \$searchKeyword: String, \$cropIds: [String]) { allProducts(first: \$limit, offset: \$offset, brand_Id_In: \$brandIds, category_Id_In: \$categoryIds, search: \$searchKeyword, crop_Id_In: \$cropIds) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } products: edges { node { id name imageUrl brand { id name } category { id name appDisplayName } description productVariants { variants: edges { node { id active inventorySet { edges { node { price discount vendor { id companyName } } } } attributeValue { edges { node { name attribute { name id } } } } } } } } } } }"

    override fun name(): String = "AllProducts"

    override fun b(): a_2<Data> {
        return b_2.d(AllProductsResultAdapter, false, 1, null)
    }

    override fun a(writer: g_2, customScalarAdapters: f_2) {
        // Writes the six filter fields of this instance as the query variables.
        ProductFilterInputAdapter.write(writer, customScalarAdapters, this)
    }

    data class Data(
        val allProducts: AllProducts?
    ) : o_2.a_2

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
