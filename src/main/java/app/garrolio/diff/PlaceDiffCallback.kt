/*
 * Diffs place search results: placeId identifies a place, and only a change in fullText makes its
 * row redraw.
 */
package app.garrolio.diff

import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.features.garrolio.data.PlaceDataModel

class PlaceDiffCallback : DiffUtil.ItemCallback<PlaceDataModel>() {
    override fun areItemsTheSame(oldItem: PlaceDataModel, newItem: PlaceDataModel): Boolean {
        return oldItem.placeId == newItem.placeId
    }

    override fun areContentsTheSame(oldItem: PlaceDataModel, newItem: PlaceDataModel): Boolean {
        return oldItem.fullText == newItem.fullText
    }
}
