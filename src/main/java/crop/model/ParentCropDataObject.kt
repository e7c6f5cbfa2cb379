/*
 * Bundles a view type, a title, a crop list and an optional selected crop.
 */
package crop.model

import app.farmer.viewholders.ViewHolderTypes
import app.pellavio.com.farmer.features.crop.data.Crop

data class ParentCropDataObject(val viewType: ViewHolderTypes.ViewType, val title: String, val data: ArrayList<Crop>, val selectedCrop: Crop?)
