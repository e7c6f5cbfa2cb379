/*
 * Describes one row of the home feed, keyed by view type; each row sets only the fields its holder
 * needs and leaves the rest null.
 */
package app.pellavio.com.farmer.features.garrolio.data

import app.catalog.BrandsQuery
import app.catalog.CategoriesQuery
import app.farmer.viewholders.ViewHolderTypes
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.rest.response.HomeBanner

data class GarroLioHomeFeedItem(
    val viewType: ViewHolderTypes.ViewType,
    val isGarrolioAvailable: Boolean? = null,
    val isDcAvailable: Boolean? = null,
    val isLocationEnabled: Boolean? = null,
    val brands: List<BrandsQuery.BrandsBrand>? = null,
    var categories: List<CategoriesQuery.CategoriesCategory>? = null,
    val crops: List<Crop>? = null,
    val services: List<Any>? = null,
    val popularProducts: List<Product>? = null,
    val homeBanner: HomeBanner? = null
)
