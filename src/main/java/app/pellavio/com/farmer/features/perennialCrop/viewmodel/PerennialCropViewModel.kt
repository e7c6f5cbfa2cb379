/*
 * Activity-scoped state shared by the perennial crop screens: the chosen crop, its age and a date
 * label.
 */
package app.pellavio.com.farmer.features.perennialCrop.viewmodel

import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.features.crop.data.Crop

class PerennialCropViewModel: ViewModel() {

    var cropAge: Int? = null
    var dateText: String? = null
    var crop: Crop? = null

    /**
     * With no crop set, this is true only when cropAge is also null.
     */
    fun isAgeAtMaturity(): Boolean = cropAge == crop?.maturityAge

}
