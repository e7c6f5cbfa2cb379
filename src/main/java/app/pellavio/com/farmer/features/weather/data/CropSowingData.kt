/*
 * Wraps a mutable list of Crop values, empty unless one is passed in.
 */
package app.pellavio.com.farmer.features.weather.data

import app.pellavio.com.farmer.features.crop.data.Crop

data class CropSowingData(
    val selectedCropList : ArrayList<Crop> = ArrayList()
)
