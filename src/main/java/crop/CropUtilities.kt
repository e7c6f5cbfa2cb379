package crop

import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.features.crop.data.Crop
import javax.inject.Inject

/**
 * Looks crops up by id in the app's crop catalogue (Farmer.cropsById, filled from the crop table
 * when the app starts). An unknown id gives null.
 */
class CropUtilities @Inject constructor() {
    fun getCropById(id: Long): Crop? = Farmer.instance.cropsById[id]
}
