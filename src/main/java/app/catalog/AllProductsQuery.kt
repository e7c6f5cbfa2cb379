/*
 * Defines a typed Apollo GraphQL query that fetches a page of products, filtered by brand,
 * category, crop and search text, along with the nested data classes that hold its response.
 * Apollo writes the six optional variables through ProductFilterInputAdapter and sends the query
 * text from document(). It then parses the reply with AllProductsResultAdapter into a Data2 tree.
 * That tree mirrors the query's connection shape: each list holds nullable edge wrappers whose
 * node carries the data, and the aliases products and variants stand in for edges.
 */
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
 * Each variable defaults to Optional.Absent, which Apollo treats as omitted rather than sent as
 * null. The query document maps limit to first, searchKeyword to search, and the id lists to the
 * _Id_In filters.
 */
data class AllProductsQuery(
    val limit: Optional<Int?> = Optional.Absent,
    val offset: Optional<Int?> = Optional.Absent,
    val brandIds: Optional<List<String?>?> = Optional.Absent,
    val categoryIds: Optional<List<String?>?> = Optional.Absent,
    val searchKeyword: Optional<String?> = Optional.Absent,
    val cropIds: Optional<List<String?>?> = Optional.Absent
) : Query<AllProductsQuery.Data2> {

    override fun id(): String =
        "e0589bac11bebb5a14dec839101051cb69e3211515af34d92189bbf6b79c183e"

    override fun document(): String =
        "query AllProducts(\$limit: Int, \$offset: Int, \$brandIds: [String], \$categoryIds: [String], \$searchKeyword: String, \$cropIds: [String]) { allProducts(first: \$limit, offset: \$offset, brand_Id_In: \$brandIds, category_Id_In: \$categoryIds, search: \$searchKeyword, crop_Id_In: \$cropIds) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } products: edges { node { id name imageUrl brand { id name } category { id name appDisplayName } description productVariants { variants: edges { node { id active inventorySet { edges { node { price discount vendor { id companyName } } } } attributeValue { edges { node { name attribute { name id } } } } } } } } } } }"

    override fun name(): String = "AllProducts"

    /**
     * The root is a field named data of object type Query, with no selections listed here.
     */
    override fun rootField(): CompiledField =

        CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


    override fun adapter(): Adapter<Data2> {
        // obj() adapts the result adapter so it can read the response's data object into Data2.
        return AllProductsResultAdapter.obj()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query instance is passed in, so the input adapter reads the variable values
        // from this object's properties.
        ProductFilterInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data2(
        val allProducts: AllProducts?
    ) : Query.Data

    /**
     * products holds the connection edges under the alias set in the query, while pageInfo reports
     * the cursors and whether more pages exist.
     */
    data class AllProducts(
        val pageInfo: PageInfo2,
        val products: List<Product2?>
    )

    data class PageInfo2(
        val startCursor: String?,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean
    )

    data class Product2(
        val node: ProductNode?
    )

    data class ProductNode(
        val id: String,
        val name: String,
        val imageUrl: String?,
        val brand: Brand2?,
        val category: Category2?,
        val description: String?,
        val productVariants: ProductVariants
    )

    data class Brand2(
        val id: String,
        val name: String
    )

    data class Category2(
        val id: String,
        val name: String,
        val appDisplayName: String?
    )

    data class ProductVariants(
        val variants: List<VariantEdge?>
    )

    data class VariantEdge(
        val node: VariantNode?
    )

    /**
     * inventorySet and attributeValue are non-null connections, but each edge and node inside them
     * may be null.
     */
    data class VariantNode(
        val id: String,
        val active: Boolean,
        val inventorySet: InventorySet,
        val attributeValue: AttributeValue2
    )

    data class InventorySet(
        val edges: List<InventoryEdge?>
    )


    /**
     * price and discount are typed Any, so callers must cast them to whatever the result adapter
     * produces for these fields.
     */
    data class InventoryNode(
        val price: Any,
        val discount: Any,
        val vendor: Vendor2
    )

    data class Vendor2(
        val id: String,
        val companyName: String
    )

    data class AttributeValue2(
        val edges: List<AttributeValueEdge?>
    )

    data class AttributeValueEdge(
        val node: AttributeValueNode?
    )

    data class AttributeValueNode(
        val name: String,
        val attribute: Attribute2?
    )

    data class Attribute2(
        val name: String,
        val id: String
    )

    data class InventoryEdge(
        val node: InventoryNode?
    )

    companion object

}
