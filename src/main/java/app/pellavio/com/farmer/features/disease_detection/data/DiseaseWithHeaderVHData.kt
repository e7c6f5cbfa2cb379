/*
 * Groups a header id with disease feed items; both properties start null.
 */
package app.pellavio.com.farmer.features.disease_detection.data

import app.farmer.viewholders.FeedItem

class DiseaseWithHeaderVHData {
    val headerId: Int? = null
    val diseaseList: MutableList<FeedItem<DiseaseItemVHData>>? = null
}
