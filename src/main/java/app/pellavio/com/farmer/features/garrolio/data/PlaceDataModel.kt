/*
 * Pairs a place's full display text with its id, which may be null.
 */
package app.pellavio.com.farmer.features.garrolio.data

data class PlaceDataModel(
    var placeId: String?,
    var fullText: String,
)
