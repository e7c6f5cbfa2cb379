/*
 * Selectable filter entry of a given HyperlocalFilterType; selection, count and date pair are
 * mutable, and id defaults to "0".
 */
package app.pellavio.com.farmer.features.garrolio.data

import filters.HyperlocalFilterType

data class FilterDetail(
    val id: String = "0",
    val name: String?,
    var isSelected: Boolean = false,
    val type: HyperlocalFilterType,
    var totalCount: Int = 0,
    var date: Pair<String, String>? = null
)
