package welrera

import app.pellavio.com.farmer.features.crop.data.Crop
import crop.model.ParentCropDataObject
import app.farmer.viewholders.ViewHolderTypes

class WelreRaHelper {

    /**
     * Locks on this helper instance, so concurrent filter calls on the same instance run one at a
     * time.
     */
    @Synchronized
    fun filterCrops(
        inputList: ArrayList<Crop>,
        query: String,
    ): ArrayList<Crop> {
        // Returns a new list and leaves inputList unchanged. A crop matches, ignoring case, on
        // displayName or on the string form of its keywords. An empty query keeps every crop that
        // has a displayName or keywords, since any string contains it.
        return ArrayList(
            inputList.filter { crop ->
                crop.displayName?.contains(query, ignoreCase = true) == true ||
                        crop.data?.keywords?.toString()?.contains(query, ignoreCase = true) == true
            },
        )
    }

    fun buildSections(
        inputList: ArrayList<Crop>,
        sectionTitle: String,
        crop: Crop? = null,
        showSoilTestSupport: Boolean = false,
    ): List<ParentCropDataObject> {
        // The grid section always comes first. The soil-test support section is appended only when
        // requested, and each section gets its own copy of inputList.
        val sections = mutableListOf<ParentCropDataObject>()

        sections.add(
            ParentCropDataObject(
                viewType = ViewHolderTypes.ViewType.CROP_SELECTION_GRID,
                title = sectionTitle,
                data = ArrayList(inputList),
                selectedCrop = crop,
            ),
        )

        // Soil Test Customer Support
        if (showSoilTestSupport) {
            sections.add(
                ParentCropDataObject(
                    viewType = ViewHolderTypes.ViewType.SOIL_TEST_CUSTOMER_SUPPORT,
                    title = sectionTitle,
                    data = ArrayList(inputList),
                    selectedCrop = crop,
                ),
            )
        }

        return sections
    }
}
