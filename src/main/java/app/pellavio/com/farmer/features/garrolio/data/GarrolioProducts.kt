/*
 * Holds one page of products together with optional paging information.
 */
package app.pellavio.com.farmer.features.garrolio.data

data class GarrolioProducts(
    val pageInfo: PageInfo?,
    val products: List<Product>
)
