/*
 * Holds a data_source label together with its list of CropAction entries.
 */
package app.pellavio.com.farmer.features.crop_profile.data

import app.pellavio.com.farmer.features.belrotra.data.CropAction

data class CropProfileSource(
    val data_source: String,
    val data: List<CropAction>,
)
