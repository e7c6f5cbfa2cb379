/*
 * Describes one GraphQL read of products near a location, filtered by brand, category, crop and a
 * search term, and paged by limit and offset. A caller builds the query with any subset of the
 * seven filters. Apollo then calls serializeVariables to write them as JSON variables, sends the
 * operation named by name() and document(), and uses adapter() to turn the reply into the nested
 * Data tree declared below. That tree mirrors the selection set: Data holds AllProductsNearby,
 * whose entries wrap Node values with brand, category and variants, and each variant carries
 * attribute values and vendor inventory. Every class gives value equality, a 31-based hash and a
 * readable toString over all of its fields.
 */
package app.catalog

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional

import app.graphql.adapter.ProductFilterAdapter
import app.graphql.adapter.ProductsNearbyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each filter is an Optional, where Absent means no value was given and Present(null) means an
 * explicit null; the two are unequal, so they also count as different queries in equals and
 * hashCode. Every default is Absent, so NearbyProductsQuery() sets no filter at all.
 */
class NearbyProductsQuery(
    val latLng: Optional<String?> = Optional.Absent,
    val limit: Optional<Int?> = Optional.Absent,
    val offset: Optional<Int?> = Optional.Absent,
    val brandIds: Optional<List<String?>?> = Optional.Absent,
    val categoryIds: Optional<List<String?>?> = Optional.Absent,
    val searchKeyword: Optional<String?> = Optional.Absent,
    val cropIds: Optional<List<String?>?> = Optional.Absent
) : Query<NearbyProductsQuery.Data> {
    /**
     * Writing variables is handed to ProductFilterAdapter along with this whole query; it must
     * emit the names that document() declares ($latLng, $limit, $offset, $brandIds, $categoryIds,
     * $searchKeyword, $cropIds), because the document maps those names onto server arguments.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = ProductFilterAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * Builds a root field named data of type Query with no sub-selections; the shape of the parsed
     * result comes from adapter() instead.
     */
    override fun rootField(): CompiledField =

        CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


    /**
     * obj() wraps ProductsNearbyAdapter so that it reads one JSON object; that adapter must build
     * Data in the shape of document(), including the products and variants aliases.
     */
    override fun adapter(): Adapter<Data> = ProductsNearbyAdapter.obj()

    /**
     * limit is sent as first, and the id lists go to brand_Id_In, category_Id_In and crop_Id_In.
     * Both edges lists are aliased, to products and variants, which is why AllProductsNearby and
     * ProductVariants use those names. Adding a field here needs a matching property below and a
     * matching read in the response adapter.
     */
    override fun document(): String =
        "query NearbyProducts(\$latLng: String, \$limit: Int, \$offset: Int, \$brandIds: [String], \$categoryIds: [String], \$searchKeyword: String, \$cropIds: [String]) { allProductsNearby(latLng: \$latLng, first: \$limit, offset: \$offset, brand_Id_In: \$brandIds, category_Id_In: \$categoryIds, search: \$searchKeyword, crop_Id_In: \$cropIds) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } products: edges { node { id name imageUrl brand { id name } category { id name appDisplayName } description productVariants { variants: edges { node { id active attributeValue { edges { node { name attribute { name id } } } } inventorySet { edges { node { price discount vendor { id companyName } } } } } } } } } } }"

    /**
     * Two queries are equal only when all seven Optional wrappers match; list filters compare
     * element by element in order, so brandIds [a, b] and [b, a] make different queries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NearbyProductsQuery) return false
        if (this.latLng != other.latLng) return false
        if (this.limit != other.limit) return false
        if (this.offset != other.offset) return false
        if (this.brandIds != other.brandIds) return false
        if (this.categoryIds != other.categoryIds) return false
        if (this.searchKeyword != other.searchKeyword) return false
        if (this.cropIds != other.cropIds) return false
        return true
    }

    /**
     * Folds the seven wrappers as result * 31 + next, in declaration order, so queries that are
     * equal by equals always hash alike; reordering these lines changes hash values but not
     * equality.
     */
    override fun hashCode(): Int {
        var result = latLng.hashCode()
        result = (result * 31) + limit.hashCode()
        result = (result * 31) + offset.hashCode()
        result = (result * 31) + brandIds.hashCode()
        result = (result * 31) + categoryIds.hashCode()
        result = (result * 31) + searchKeyword.hashCode()
        result = (result * 31) + cropIds.hashCode()
        return result
    }

    /**
     * A constant operation identifier that Apollo reads next to name(); nothing here derives it
     * from document(), so editing the document leaves it unchanged.
     */
    override fun id(): String = "9eda1f84c1859c0321ce0e18724eb04969f30adcec9231a8684aaf06a009a0ef"

    /**
     * Must match the operation name written in document(), which is NearbyProducts.
     */
    override fun name(): String = "NearbyProducts"

    /**
     * Prints the Optional wrappers themselves rather than unwrapped values, so an absent filter
     * and an explicit null look different.
     */
    override fun toString(): String =
        "NearbyProductsQuery(latLng=${this.latLng}, limit=${this.limit}, offset=${this.offset}, brandIds=${this.brandIds}, categoryIds=${this.categoryIds}, searchKeyword=${this.searchKeyword}, cropIds=${this.cropIds})"

    /**
     * allProductsNearby is nullable, so callers must handle a reply without the connection; a null
     * value hashes to 0 through Kotlin's Any?.hashCode().
     */
    class Data(val allProductsNearby: AllProductsNearby?) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (this.allProductsNearby != other.allProductsNearby) return false
            return true
        }

        override fun hashCode(): Int {
            var result = allProductsNearby.hashCode()
            return result
        }

        override fun toString(): String = "Data(allProductsNearby=${this.allProductsNearby})"
    }

    /**
     * One page of results: pageInfo is never null, while products may be empty and may hold null
     * entries, so each element needs a null check before node is read. The hash is pageInfo's hash
     * times 31 plus the list's hash.
     */
    class AllProductsNearby(val pageInfo: PageInfo2, val products: List<Product2?>) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AllProductsNearby) return false
            if (this.pageInfo != other.pageInfo) return false
            if (this.products != other.products) return false
            return true
        }

        override fun hashCode(): Int {
            var result = pageInfo.hashCode()
            result = (result * 31) + products.hashCode()
            return result
        }

        override fun toString(): String = "AllProductsNearby(pageInfo=${this.pageInfo}, products=${this.products})"
    }

    /**
     * Collection of information about the availability of a page of data.
     */
    class PageInfo2(
        val startCursor: String?,
        val endCursor: String?,
        /**
         * Indicates if there are more pages to fetch.
         */
        val hasNextPage: Boolean,
        /**
         * Indicates if there are any pages prior to the current page.
         */
        val hasPreviousPage: Boolean
    ) {
        /**
         * Two null cursors compare equal, so pages without cursors can still match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageInfo2) return false
            if (this.startCursor != other.startCursor) return false
            if (this.endCursor != other.endCursor) return false
            if (this.hasNextPage != other.hasNextPage) return false
            if (this.hasPreviousPage != other.hasPreviousPage) return false
            return true
        }

        /**
         * Null cursors add 0 and booleans add 1 or 0; for example, both cursors null, hasNextPage
         * true and hasPreviousPage false give 0, 0, then 0 * 31 + 1 = 1, then 1 * 31 + 0 = 31.
         */
        override fun hashCode(): Int {
            var result = startCursor.hashCode()
            result = (result * 31) + endCursor.hashCode()
            result = (result * 31) + (if (hasNextPage) 1 else 0)
            result = (result * 31) + (if (hasPreviousPage) 1 else 0)
            return result
        }

        /**
         * Labels itself PageInfo rather than PageInfo2, so log text does not show the Kotlin class
         * name.
         */
        override fun toString(): String =
            "PageInfo(startCursor=${this.startCursor}, endCursor=${this.endCursor}, hasNextPage=${this.hasNextPage}, hasPreviousPage=${this.hasPreviousPage})"
    }

    /**
     * One edge of the product list; node is nullable, so an edge may carry no product.
     */
    class Product2(val node: Node?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Product2) return false
            if (this.node != other.node) return false
            return true
        }

        override fun hashCode(): Int {
            var result = node.hashCode()
            return result
        }

        /**
         * Printed as Product, not Product2.
         */
        override fun toString(): String = "Product(node=${this.node})"
    }

    /**
     * id, name and productVariants are required, while imageUrl, brand, category and description
     * may be null.
     */
    class Node(
        val id: String,
        val name: String,
        val imageUrl: String?,
        val brand: Brand2?,
        val category: Category2?,
        val description: String?,
        val productVariants: ProductVariants
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false
            if (this.id != other.id) return false
            if (this.name != other.name) return false
            if (this.imageUrl != other.imageUrl) return false
            if (this.brand != other.brand) return false
            if (this.category != other.category) return false
            if (this.description != other.description) return false
            if (this.productVariants != other.productVariants) return false
            return true
        }

        /**
         * Folds seven fields in declaration order, and each null optional field adds 0 before the
         * next multiply by 31.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = (result * 31) + name.hashCode()
            result = (result * 31) + imageUrl.hashCode()
            result = (result * 31) + brand.hashCode()
            result = (result * 31) + category.hashCode()
            result = (result * 31) + description.hashCode()
            result = (result * 31) + productVariants.hashCode()
            return result
        }

        override fun toString(): String =
            "Node(id=${this.id}, name=${this.name}, imageUrl=${this.imageUrl}, brand=${this.brand}, category=${this.category}, description=${this.description}, productVariants=${this.productVariants})"
    }

    /**
     * Brand reference attached to a product, compared by both id and name, so the same id with a
     * renamed brand counts as a different value.
     */
    class Brand2(val id: String, val name: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Brand2) return false
            if (this.id != other.id) return false
            if (this.name != other.name) return false
            return true
        }

        /**
         * For example, id "a" and name "b" hash to 97 * 31 + 98 = 3105.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = (result * 31) + name.hashCode()
            return result
        }

        override fun toString(): String = "Brand(id=${this.id}, name=${this.name})"
    }

    /**
     * appDisplayName is optional, and a null value adds 0 to the hash.
     */
    class Category2(val id: String, val name: String, val appDisplayName: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Category2) return false
            if (this.id != other.id) return false
            if (this.name != other.name) return false
            if (this.appDisplayName != other.appDisplayName) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = (result * 31) + name.hashCode()
            result = (result * 31) + appDisplayName.hashCode()
            return result
        }

        override fun toString(): String = "Category(id=${this.id}, name=${this.name}, appDisplayName=${this.appDisplayName})"
    }

    /**
     * The list may be empty; equality and hash come straight from the list, so the order of
     * variants matters.
     */
    class ProductVariants(val variants: List<Variant2?>) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductVariants) return false
            if (this.variants != other.variants) return false
            return true
        }

        override fun hashCode(): Int = variants.hashCode()

        override fun toString(): String = "ProductVariants(variants=${this.variants})"
    }

    /**
     * One edge of the variant list; node is nullable, so callers must null-check it before use.
     */
    class Variant2(val node: VariantNode?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Variant2) return false
            if (this.node != other.node) return false
            return true
        }

        override fun hashCode(): Int = node.hashCode()

        override fun toString(): String = "Variant(node=${this.node})"
    }

    /**
     * Both attributeValue and inventorySet are always present as containers, though their edge
     * lists may be empty; active is a plain Boolean.
     */
    class VariantNode(
        val id: String,
        val active: Boolean,
        val attributeValue: AttributeValue2,
        val inventorySet: InventorySet
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VariantNode) return false
            if (this.id != other.id) return false
            if (this.active != other.active) return false
            if (this.attributeValue != other.attributeValue) return false
            if (this.inventorySet != other.inventorySet) return false
            return true
        }

        /**
         * active adds 1 or 0 after id's hash, so two variants that differ only in active hash
         * differently.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = (result * 31) + (if (active) 1 else 0)
            result = (result * 31) + attributeValue.hashCode()
            result = (result * 31) + inventorySet.hashCode()
            return result
        }

        /**
         * Printed as Node1 rather than VariantNode, so log text must be matched against that
         * label.
         */
        override fun toString(): String =
            "Node1(id=${this.id}, active=${this.active}, attributeValue=${this.attributeValue}, inventorySet=${this.inventorySet})"
    }

    /**
     * Holds the attribute edges of one variant; the order of the list takes part in equality.
     */
    class AttributeValue2(val edges: List<AttributeEdge?>) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AttributeValue2) return false
            if (this.edges != other.edges) return false
            return true
        }

        override fun hashCode(): Int = edges.hashCode()

        override fun toString(): String = "AttributeValue(edges=${this.edges})"
    }

    /**
     * Its node is nullable, so an attribute edge may be present without any value.
     */
    class AttributeEdge(val node: AttributeNode?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AttributeEdge) return false
            if (this.node != other.node) return false
            return true
        }

        override fun hashCode(): Int = node.hashCode()

        override fun toString(): String = "Edge(node=${this.node})"
    }

    /**
     * attribute is nullable, so a value name can appear without the attribute it belongs to.
     */
    class AttributeNode(val name: String, val attribute: Attribute2?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AttributeNode) return false
            if (this.name != other.name) return false
            if (this.attribute != other.attribute) return false
            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = (result * 31) + attribute.hashCode()
            return result
        }

        override fun toString(): String = "Node2(name=${this.name}, attribute=${this.attribute})"
    }

    /**
     * Fields are declared name first, then id, and the hash follows that same order.
     */
    class Attribute2(val name: String, val id: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Attribute2) return false
            if (this.name != other.name) return false
            if (this.id != other.id) return false
            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = (result * 31) + id.hashCode()
            return result
        }

        override fun toString(): String = "Attribute(name=${this.name}, id=${this.id})"
    }

    /**
     * Holds the inventory edges of one variant; an empty list means the reply listed no inventory
     * entries for it.
     */
    class InventorySet(val edges: List<InventoryEdge?>) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InventorySet) return false
            if (this.edges != other.edges) return false
            return true
        }

        override fun hashCode(): Int = edges.hashCode()

        override fun toString(): String = "InventorySet(edges=${this.edges})"
    }

    /**
     * Its node is nullable, so every inventory entry must be null-checked before price or vendor
     * is read.
     */
    class InventoryEdge(val node: InventoryNode?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InventoryEdge) return false
            if (this.node != other.node) return false
            return true
        }

        override fun hashCode(): Int = node.hashCode()

        override fun toString(): String = "Edge1(node=${this.node})"
    }

    /**
     * price and discount are typed Any, so equality and hash depend on the runtime type that the
     * response adapter stores; an Int 5 and a Double 5.0 would not be equal.
     */
    class InventoryNode(val price: Any, val discount: Any, val vendor: Vendor2) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InventoryNode) return false
            if (this.price != other.price) return false
            if (this.discount != other.discount) return false
            if (this.vendor != other.vendor) return false
            return true
        }

        override fun hashCode(): Int {
            var result = price.hashCode()
            result = (result * 31) + discount.hashCode()
            result = (result * 31) + vendor.hashCode()
            return result
        }

        /**
         * Printed as Node3, and price and discount show through their own toString.
         */
        override fun toString(): String = "Node3(price=${this.price}, discount=${this.discount}, vendor=${this.vendor})"
    }

    /**
     * Both id and companyName are required, and every inventory entry carries exactly one vendor.
     */
    class Vendor2(val id: String, val companyName: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Vendor2) return false
            if (this.id != other.id) return false
            if (this.companyName != other.companyName) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = (result * 31) + companyName.hashCode()
            return result
        }

        override fun toString(): String = "Vendor(id=${this.id}, companyName=${this.companyName})"
    }

    companion object
}
