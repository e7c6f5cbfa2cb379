package app.pellavio.com.farmer.features.disease_detection.data

/**
 * Pairs a crop's details with a mutable selection flag and an optional private record id.
 */
data class CropItemVHData(
    private var recordId: Long? = null,
    var detailsData: CropItemDetails,
    var isSelected: Boolean = false
)
