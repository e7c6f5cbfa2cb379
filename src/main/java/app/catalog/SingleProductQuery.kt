/*
 * Describes one GraphQL query that fetches products matching an optional numeric id, with their
 * brand, category, variants, inventory and attribute values, plus the Kotlin types the response
 * fills. The variables are written by serializeVariables through ProductInputAdapter, and
 * document() supplies the text that is sent. The reply is read by the adapter from adapter() into
 * Data2. The nested classes follow the selection set level by level, each connection being a list
 * of edges around nullable nodes.
 */
package app.catalog

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.AllProductsDataAdapter
import app.graphql.adapter.ProductInputAdapter

/**
 * productId defaults to Optional.Absent, so a query built with no argument carries no id value.
 */
data class SingleProductQuery(
    val productId: Optional<Double?> = Optional.Absent
) : Query<SingleProductQuery.Data2> {

    override fun id(): String = "41ac5a94169ce62260b299c48af9702de5e7ecf104ec92540349d91d9b379dff"

    override fun name(): String = "SingleProduct"

    /**
     * ${'$'} yields a literal dollar sign; a bare $productId would be taken by Kotlin as string
     * interpolation.
     */
    override fun document(): String =
        "query SingleProduct(${'$'}productId: Float) { allProducts(id: ${'$'}productId) { edges { node { id name description imageUrl brand { id name } category { id name appDisplayName } productVariants { variants: edges { node { id active inventorySet { edges { node { price discount vendor { id companyName ownerName companyAddress } } } } attributeValue { edges { node { name attribute { id name } } } } } } } } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ProductInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField =

        CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


    /**
     * obj() from Apollo wraps AllProductsDataAdapter so it reads the response's object into Data2.
     */
    override fun adapter(): Adapter<Data2> =
        AllProductsDataAdapter.obj()

    data class Data2(
        val allProducts: AllProducts?
    ) : Query.Data

    /**
     * The list itself is non-null, but each edge and each edge's node may be null, so callers must
     * skip nulls at both levels.
     */
    data class AllProducts(
        val edges: List<Edge?>
    )

    data class Edge(
        val node: Node?
    )

    data class Node(
        val id: String,
        val name: String,
        val description: String?,
        val imageUrl: String?,
        val brand: Brand2?,
        val category: Category2?,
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

    /**
     * variants matches the alias "variants: edges" in document(), not a schema field of that name.
     */
    data class ProductVariants(
        val variants: List<Variant2?>
    )

    data class Variant2(
        val node: VariantNode?
    )

    data class VariantNode(
        val id: String,
        val active: Boolean,
        val inventorySet: InventorySet,
        val attributeValue: AttributeValue2
    )

    data class InventorySet(
        val edges: List<InventoryEdge?>
    )

    data class InventoryEdge(
        val node: InventoryNode?
    )

    /**
     * price and discount are typed Any, so callers must cast them to whatever
     * AllProductsDataAdapter produces.
     */
    data class InventoryNode(
        val price: Any,
        val discount: Any,
        val vendor: Vendor2
    )

    data class Vendor2(
        val id: String,
        val companyName: String,
        val ownerName: String?,
        val companyAddress: String
    )

    data class AttributeValue2(
        val edges: List<AttributeEdge?>
    )

    data class AttributeEdge(
        val node: AttributeNode?
    )

    data class AttributeNode(
        val name: String,
        val attribute: Attribute2?
    )

    data class Attribute2(
        val id: String,
        val name: String
    )

    companion object
}
