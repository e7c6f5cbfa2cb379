/*
 * Defines a GraphQL query for products, with optional location, paging and external-id filter
 * variables and a nested result shape. The client reads id, name and document to identify and send
 * the operation, and serializeVariables writes the variables through ExternalIdSearchInputAdapter.
 * adapter() turns the response into Data2 through AllProductsAdapter. The result tree runs from
 * allProducts through product edges and nodes, then variant edges, then inventory and
 * attribute-value edges.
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

import app.graphql.adapter.AllProductsAdapter
import app.graphql.adapter.ExternalIdSearchInputAdapter

/**
 * GraphQL query for products near a location, optionally narrowed to a set of external ids.
 *
 * The nested result types render with their GraphQL selection names in toString.
 */
data class DiseaseProductsQuery(
    val latLng: Optional<String?> = Optional.Absent,
    val limit: Optional<Int> = Optional.Absent,
    val offset: Optional<Int> = Optional.Absent,
    val externalIdIn: Optional<List<String?>?> = Optional.Absent
) : Query<DiseaseProductsQuery.Data2> {
    /**
     * Fixed string, the same for every instance whatever the variable values are.
     */
    override fun id(): String =
        "55bfd9f353fd18199772f8aa006493a7061c1a4658cc5a937209eed6b714bd0d"

    override fun name(): String = "DiseaseProducts"

    /**
     * Variables are renamed at the call site: $limit feeds the `first` argument and $externalIdIn
     * feeds `externalId_In`. The `variants:` alias renames the productVariants edges, which is why
     * ProductVariants has a `variants` field and no `edges` field.
     */
    override fun document(): String =
        "query DiseaseProducts(\$latLng: String, \$limit: Int, \$offset: Int, \$externalIdIn: [String]) { allProducts(latLng: \$latLng, first: \$limit, offset: \$offset, externalId_In: \$externalIdIn) { edges { node { id name imageUrl brand { id name } productVariants { variants: edges { node { id active inventorySet { edges { node { price discount vendor { id companyName } } } } attributeValue { edges { node { name attribute { id name } } } } } } } } } } }"

    /**
     * Hands the whole query object to the adapter, so the adapter decides how each Optional
     * variable is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ExternalIdSearchInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Root field named "data" of type Query, built with no selections or arguments of its own.
     */
    override fun rootField(): CompiledField =

        CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


    /**
     * obj() wraps AllProductsAdapter as an object adapter, and the result is used to parse the
     * response data into Data2.
     */
    override fun adapter(): Adapter<Data2> = AllProductsAdapter.obj()

    data class Data2(
        val allProducts: AllProducts?
    ) : Query.Data {
        override fun toString(): String = "Data(allProducts=$allProducts)"
    }

    /**
     * No toString override here, unlike most nested types, so it prints with its Kotlin class
     * name.
     */
    data class AllProducts(
        val edges: List<ProductEdge>
    )

    /**
     * The edge list is non-null but each node is nullable, so callers must skip null nodes when
     * walking edges.
     */
    data class ProductEdge(
        val node: ProductNode?
    ) {
        override fun toString(): String = "Edge(node=$node)"
    }

    data class ProductNode(
        val id: String,
        val name: String,
        val imageUrl: String?,
        val brand: Brand2?,
        val productVariants: ProductVariants
    ) {
        override fun toString(): String =
            "Node(id=$id, name=$name, imageUrl=$imageUrl, brand=$brand, productVariants=$productVariants)"
    }

    data class Brand2(
        val id: String,
        val name: String
    ) {
        override fun toString(): String = "Brand(id=$id, name=$name)"
    }

    data class ProductVariants(
        val variants: List<VariantEdge>
    )

    data class VariantEdge(
        val node: VariantNode?
    ) {
        override fun toString(): String = "Variant(node=$node)"
    }

    data class VariantNode(
        val id: String,
        val active: Boolean,
        val inventorySet: InventorySet,
        val attributeValue: AttributeValue2
    ) {
        override fun toString(): String =
            "Node1(id=$id, active=$active, inventorySet=$inventorySet, attributeValue=$attributeValue)"
    }

    data class InventorySet(
        val edges: List<InventoryEdge>
    )

    data class InventoryEdge(
        val node: InventoryNode?
    ) {
        override fun toString(): String = "Edge1(node=$node)"
    }

    /**
     * price and discount are typed Any, so callers must cast or convert them before doing
     * arithmetic.
     */
    data class InventoryNode(
        val price: Any,
        val discount: Any,
        val vendor: Vendor2
    ) {
        override fun toString(): String = "Node2(price=$price, discount=$discount, vendor=$vendor)"
    }

    data class Vendor2(
        val id: String,
        val companyName: String
    ) {
        override fun toString(): String = "Vendor(id=$id, companyName=$companyName)"
    }

    data class AttributeValue2(
        val edges: List<AttributeEdge>
    ) {
        override fun toString(): String = "AttributeValue(edges=$edges)"
    }

    data class AttributeEdge(
        val node: AttributeNode?
    ) {
        override fun toString(): String = "Edge2(node=$node)"
    }

    /**
     * attribute is nullable while name is not, so an attribute value can exist without its parent
     * attribute.
     */
    data class AttributeNode(
        val name: String,
        val attribute: Attribute2?
    ) {
        override fun toString(): String = "Node3(name=$name, attribute=$attribute)"
    }

    data class Attribute2(
        val id: String,
        val name: String
    ) {
        override fun toString(): String = "Attribute(id=$id, name=$name)"
    }

    companion object {
    }

}
