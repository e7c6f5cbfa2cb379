package app.pellavio.com.farmer.features.disease_detection.data

import app.farmer.viewholders.FeedItem

/**
 * Groups a list of crop feed items under an optional header id.
 */
data class CropsWithHeaderVHData(
    var headerId: Int? = null,
    var cropList: List<FeedItem<CropItemVHData>>
)
