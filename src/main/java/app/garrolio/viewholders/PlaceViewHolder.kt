/*
 * Shows a place's full text in a start-aligned row and tags the row with the place id for the
 * click handler; null data leaves the row as it was.
 */
package app.garrolio.viewholders

import android.view.Gravity
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.features.garrolio.data.PlaceDataModel
import databinding.TextItemBinding

class PlaceViewHolder(private var itemRowBinding: TextItemBinding) :
    BaseViewHolder<PlaceDataModel>(itemRowBinding.root) {

    override fun bindData(data: PlaceDataModel?) {
        data?.let {
            itemRowBinding.text.apply {
                text = data.fullText
                gravity = Gravity.START
                tag = data.placeId
                setOnClickListener(clickListener)
            }
        }
    }
}
