/*
 * Holds one row of a filter list: an integer view type plus optional brand, category, crop,
 * service and popular-product lists, each defaulting to null.
 */
package app.pellavio.com.farmer.features.garrolio.data

import app.catalog.BrandsQuery
import app.catalog.CategoriesQuery
import app.pellavio.com.farmer.features.crop.data.Crop

data class FilterItem(
    val viewType: Int,
    val brands:List<BrandsQuery.BrandsBrand>? = null,
    val categories: List<CategoriesQuery.CategoriesCategory>? = null,
    val crops: List<Crop>? = null,
    private var services: List<Any>? = null,
    val popularProducts: List<Product>? = null
)
