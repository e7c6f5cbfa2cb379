/*
 * Maps catalog query results for the full list, the disease list, the nearby list and a single
 * product into Product models, either wrapped in GarrolioProducts or returned alone. Each mapper
 * walks the product edges, then each product's variant edges, then each variant's attribute and
 * inventory edges, and builds Brand, Category, Variant, AttributeValue, Inventory and Vendor
 * objects along the way. Null edges and null nodes are skipped at every level instead of failing.
 * The class holds no state, so its methods can be called in any order.
 */
package app.cart

import app.catalog.AllProductsQuery
import app.catalog.DiseaseProductsQuery
import app.catalog.NearbyProductsQuery
import app.catalog.SingleProductQuery
import app.pellavio.com.farmer.features.garrolio.data.Attribute
import app.pellavio.com.farmer.features.garrolio.data.AttributeValue
import app.pellavio.com.farmer.features.garrolio.data.Brand
import app.pellavio.com.farmer.features.garrolio.data.Category
import app.pellavio.com.farmer.features.garrolio.data.GarrolioProducts
import app.pellavio.com.farmer.features.garrolio.data.Inventory
import app.pellavio.com.farmer.features.garrolio.data.PageInfo
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.data.Variant
import app.pellavio.com.farmer.features.garrolio.data.Vendor

/**
 * Turns the catalog query results into the garrolio Product model. The three list mappers and
 * the single-product mapper use the same per-product rules. They differ in where they read the
 * list and whether paging, category and description are kept.
 */
class ProductMapper {
    //Garrolio
    fun mapPagedProducts(allProducts: AllProductsQuery.Data2): GarrolioProducts {
        // The result has no paging info when either allProducts or its pageInfo is null. The
        // cursors and flags are copied unchanged.
        val pageInfo = allProducts.allProducts?.pageInfo?.let { pageInfo ->
            PageInfo(
                startCursor = pageInfo.startCursor,
                endCursor = pageInfo.endCursor,
                hasNextPage = pageInfo.hasNextPage,
                hasPreviousPage = pageInfo.hasPreviousPage
            )
        }

        // Products are added in edge order, so the result keeps the server's ordering.
        val products = mutableListOf<Product>()
        // A null allProducts or a null products list gives an empty product list. A null edge adds
        // nothing.
        allProducts.allProducts?.products?.forEach { productEdge ->
            val node = productEdge?.node
            // A null node is dropped silently, so the output can be shorter than the edge list.
            node?.let {
                // Brand stays null when the node has none. Its id is copied as is, while category,
                // variant, vendor and product ids go through toLong().
                val brand = node.brand?.let { brandNode ->
                    Brand(
                        id = brandNode.id,
                        name = brandNode.name
                    )
                }
                // Category is kept only in the paged and single mappers. mapProducts always sets
                // it to null.
                val category = node.category?.let { category ->
                    Category(
                        id = category.id.toLong(),
                        name = category.name,
                        appDisplayName = category.appDisplayName
                    )
                }
                // Only variants that pass the inventory check below end up here.
                val variants = mutableListOf<Variant>()
                // A variant is kept only if its inventory edge list is neither null nor empty. For
                // example, edges [] drop the variant. Edges [null] keep it, but with an empty
                // inventories list.
                it.productVariants.variants.forEach { productVariantEdges ->
                    productVariantEdges?.node?.let { productVariant ->
                        if (!productVariant.inventorySet.edges.isNullOrEmpty()) {
                            // Null attribute edges or nodes are skipped, so a variant may end up
                            // with fewer attribute values than edges, or with none.
                            val attributeValues = mutableListOf<AttributeValue>()
                            // Attribute values keep their edge order.
                            productVariant.attributeValue.edges.forEach { attr ->
                                attr?.node?.let { attr1 ->
                                    val attr2 = attr1.attribute?.let { atValue ->
                                        Attribute(name = atValue.name, id = atValue.id)
                                    }
                                    // The attribute link is null when the value's node carries no
                                    // attribute. The name is still kept.
                                    attributeValues += AttributeValue(
                                        name = attr1.name,
                                        attribute = attr2
                                    )
                                }
                            }

                            // Inventories keep their edge order. Null edges or nodes add nothing.
                            val inventories = mutableListOf<Inventory>()
                            // List mappers fill only the vendor's id and name. Address and owner
                            // are read only in mapSingleProduct.
                            productVariant.inventorySet.edges.forEach { edges ->
                                edges?.node?.let { inventory ->
                                    val vendor = Vendor(
                                        id = inventory.vendor.id.toLong(),
                                        name = inventory.vendor.companyName
                                    )
                                    // Price and discount are copied without any calculation here.
                                    inventories += Inventory(
                                        price = inventory.price,
                                        discount = inventory.discount,
                                        vendor = vendor
                                    )
                                }
                            }

                            // The active flag is copied, not used as a filter, so inactive
                            // variants with inventory are still returned.
                            variants += Variant(
                                id = productVariant.id.toLong(),
                                attributes = attributeValues,
                                inventories = inventories,
                                active = productVariant.active
                            )
                        }

                    }
                }

                // Description and category from the node are kept here, unlike in mapProducts.
                products.add(
                    Product(
                        id = it.id.toLong(),
                        name = it.name,
                        imageUrl = it.imageUrl,
                        brand = brand,
                        category = category,
                        description = it.description,
                        productVariants = variants
                    )
                )
            }
        }
        // The result carries the paging info so callers can request the next page with endCursor.
        return GarrolioProducts(
            pageInfo = pageInfo,
            products = products
        )
    }

    /**
     * Same per-product rules as mapPagedProducts, but for the disease query. It drops paging,
     * category and description.
     */
    fun mapProducts(allProducts: DiseaseProductsQuery.Data2): GarrolioProducts {
        // Filled in edge order. It stays empty if allProducts or its edges are null.
        val products = mutableListOf<Product>()
        // This query exposes the list as edges rather than products.
        allProducts.allProducts?.edges?.forEach { productEdge ->
            val node = productEdge?.node
            // A null node is skipped, as in the paged mappers.
            node?.let {
                // Brand is the only related object mapped besides variants. A null brand stays
                // null.
                val brand = node.brand?.let { brandNode ->
                    Brand(
                        id = brandNode.id,
                        name = brandNode.name
                    )
                }
                // Variants without inventory edges are left out, as in the other mappers.
                val variants = mutableListOf<Variant>()
                // A null variant edge or node is skipped.
                it.productVariants.variants.forEach { productVariantEdges ->
                    productVariantEdges?.node?.let { productVariant ->
                        if (!productVariant.inventorySet.edges.isNullOrEmpty()) {
                            // Collects the attribute values of this variant. Null entries are
                            // ignored.
                            val attributeValues = mutableListOf<AttributeValue>()
                            // Keeps the edge order of the attribute values.
                            productVariant.attributeValue.edges.forEach { attr ->
                                attr?.node?.let { attr1 ->
                                    val attr2 = attr1.attribute?.let { atValue ->
                                        Attribute(name = atValue.name, id = atValue.id)
                                    }
                                    // The attribute may be null while the value name is still
                                    // kept.
                                    attributeValues += AttributeValue(
                                        name = attr1.name,
                                        attribute = attr2
                                    )
                                }
                            }

                            // A variant reaching this point has at least one inventory edge,
                            // though those edges may all be null.
                            val inventories = mutableListOf<Inventory>()
                            // Only the vendor's id and name are taken.
                            productVariant.inventorySet.edges.forEach { edges ->
                                edges?.node?.let { inventory ->
                                    val vendor = Vendor(
                                        id = inventory.vendor.id.toLong(),
                                        name = inventory.vendor.companyName
                                    )
                                    // Price and discount pass through unchanged.
                                    inventories += Inventory(
                                        price = inventory.price,
                                        discount = inventory.discount,
                                        vendor = vendor
                                    )
                                }
                            }

                            // The active flag is copied and never filtered on.
                            variants += Variant(
                                id = productVariant.id.toLong(),
                                attributes = attributeValues,
                                inventories = inventories,
                                active = productVariant.active
                            )
                        }

                    }
                }

                // Category and description are set to null here regardless of what the query
                // returned.
                products.add(
                    Product(
                        id = it.id.toLong(),
                        name = it.name,
                        imageUrl = it.imageUrl,
                        brand = brand,
                        category = null,
                        description = null,
                        productVariants = variants
                    )
                )
            }
        }
        // Paging info is null because this query result is not read for it.
        return GarrolioProducts(null, products)
    }

    /**
     * Same rules as mapPagedProducts, but it reads allProductsNearby.
     */
    fun mapPagedProductsV2(allProducts: NearbyProductsQuery.Data): GarrolioProducts {
        // Null when allProductsNearby or its pageInfo is null.
        val pageInfo = allProducts.allProductsNearby?.pageInfo?.let { pageInfo ->
            PageInfo(
                startCursor = pageInfo.startCursor,
                endCursor = pageInfo.endCursor,
                hasNextPage = pageInfo.hasNextPage,
                hasPreviousPage = pageInfo.hasPreviousPage
            )
        }

        // Products are kept in the order of the nearby query's edges.
        val products = mutableListOf<Product>()
        // A null allProductsNearby or products list gives an empty list.
        allProducts.allProductsNearby?.products?.forEach { productEdge ->
            val node = productEdge?.node
            // Edges whose node is null are dropped.
            node?.let {
                // Brand id is copied unconverted, as in the other mappers.
                val brand = node.brand?.let { brandNode ->
                    Brand(
                        id = brandNode.id,
                        name = brandNode.name
                    )
                }
                // Category is kept here, as in mapPagedProducts.
                val category = node.category?.let { category ->
                    Category(
                        id = category.id.toLong(),
                        name = category.name,
                        appDisplayName = category.appDisplayName
                    )
                }
                // Only variants with a non-empty inventory edge list are collected.
                val variants = mutableListOf<Variant>()
                // A null variant edge or node is skipped.
                it.productVariants.variants.forEach { productVariantEdges ->
                    productVariantEdges?.node?.let { productVariant ->
                        if (!productVariant.inventorySet.edges.isNullOrEmpty()) {
                            // Null attribute edges or nodes are ignored.
                            val attributeValues = mutableListOf<AttributeValue>()
                            // Attribute values keep their edge order.
                            productVariant.attributeValue.edges.forEach { attr ->
                                attr?.node?.let { attr1 ->
                                    val attr2 = attr1.attribute?.let { atValue ->
                                        Attribute(name = atValue.name, id = atValue.id)
                                    }
                                    // The attribute is null when the node has none.
                                    attributeValues += AttributeValue(
                                        name = attr1.name,
                                        attribute = attr2
                                    )
                                }
                            }

                            // Null inventory edges or nodes add no entry.
                            val inventories = mutableListOf<Inventory>()
                            // The vendor gets only id and name in this list mapper.
                            productVariant.inventorySet.edges.forEach { edges ->
                                edges?.node?.let { inventory ->
                                    val vendor = Vendor(
                                        id = inventory.vendor.id.toLong(),
                                        name = inventory.vendor.companyName
                                    )
                                    // Price and discount are copied unchanged.
                                    inventories += Inventory(
                                        price = inventory.price,
                                        discount = inventory.discount,
                                        vendor = vendor
                                    )
                                }
                            }

                            // Inactive variants are still included, with active copied through.
                            variants += Variant(
                                id = productVariant.id.toLong(),
                                attributes = attributeValues,
                                inventories = inventories,
                                active = productVariant.active
                            )
                        }
                    }
                }

                // Description and category are kept, matching mapPagedProducts.
                products.add(
                    Product(
                        id = it.id.toLong(),
                        name = it.name,
                        imageUrl = it.imageUrl,
                        brand = brand,
                        category = category,
                        description = it.description,
                        productVariants = variants
                    )
                )
            }
        }

        // Paging info lets the caller continue loading nearby products.
        return GarrolioProducts(
            pageInfo = pageInfo,
            products = products
        )
    }

    /**
     * Returns null when there is no usable first product. Otherwise it returns the product built
     * from that first node.
     */
    fun mapSingleProduct(singleProduct: SingleProductQuery.Data2): Product? {

        // Only the first edge is read. A null or empty edge list, a null first edge or a null
        // first node all give null, even if later edges hold products.
        val node = singleProduct.allProducts?.edges?.getOrNull(0)?.node
        // The return inside this inline let leaves mapSingleProduct directly with the built
        // product.
        node?.let {
            // A missing brand stays null.
            val brand = node.brand?.let { brandNode ->
                Brand(
                    id = brandNode.id,
                    name = brandNode.name
                )
            }
            // Category is mapped when present and stays null otherwise.
            val category = node.category?.let { category ->
                Category(
                    id = category.id.toLong(),
                    name = category.name,
                    appDisplayName = category.appDisplayName
                )
            }
            // Filled only with variants whose inventory edge list is non-empty.
            val variants = mutableListOf<Variant>()
            // A null variant edge or node is skipped.
            it.productVariants.variants.forEach { productVariantEdges ->
                productVariantEdges?.node?.let { productVariant ->
                    if (!productVariant.inventorySet.edges.isNullOrEmpty()) {
                        // Null attribute edges or nodes are skipped.
                        val attributeValues = mutableListOf<AttributeValue>()
                        // Attribute values keep their edge order.
                        productVariant.attributeValue.edges.forEach { attr ->
                            attr?.node?.let { attr1 ->
                                val attr2 = attr1.attribute?.let { atValue ->
                                    Attribute(name = atValue.name, id = atValue.id)
                                }
                                // The attribute may be null while the value name is kept.
                                attributeValues += AttributeValue(
                                    name = attr1.name,
                                    attribute = attr2
                                )
                            }
                        }

                        // Inventories keep their edge order. Null entries are ignored.
                        val inventories = mutableListOf<Inventory>()
                        // Unlike the list mappers, the vendor here also carries companyAddress and
                        // ownerName.
                        productVariant.inventorySet.edges.forEach { edges ->
                            edges?.node?.let { inventory ->
                                val vendor = Vendor(
                                    id = inventory.vendor.id.toLong(),
                                    name = inventory.vendor.companyName,
                                    address = inventory.vendor.companyAddress,
                                    ownerName = inventory.vendor.ownerName
                                )
                                // Price and discount pass through unchanged.
                                inventories += Inventory(
                                    price = inventory.price,
                                    discount = inventory.discount,
                                    vendor = vendor
                                )
                            }
                        }

                        // The active flag is copied, so inactive variants are not removed.
                        variants += Variant(
                            id = productVariant.id.toLong(),
                            attributes = attributeValues,
                            inventories = inventories,
                            active = productVariant.active
                        )
                    }

                }
            }

            // Description and category are both kept for the single product.
            val product = Product(
                id = it.id.toLong(),
                name = it.name,
                imageUrl = it.imageUrl,
                brand = brand,
                category = category,
                description = it.description,
                productVariants = variants
            )
            // Non-local return from the function, which skips the null return below.
            return product
        }

        // Reached only when the first node is missing.
        return null
    }
}
