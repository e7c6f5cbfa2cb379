/*
 * One home feed entry: a view type plus an optional report or nearby soil-test payload.
 */
package app.pellavio.com.farmer.features.soil_testing.data

import app.farmer.viewholders.ViewHolderTypes

data class SoilTestHomeFeed(
    var viewType: ViewHolderTypes.ViewType,
    var report: SoilCardObservationData? = null,
    var soilTestNearbyData: SoilTestNearByData? = null
)
