/*
 * Feeds crops into a list that, on ScreenHypHome, shows at most five crop cells and then a
 * see-more cell bound with the CROP filter name; on other screens it shows every crop. The cap is
 * applied in submitList, which reads screenName through getItemViewType, so screenName must be set
 * first.
 */
package app.garrolio.adapters

import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_CROP
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_SEE_MORE
import app.garrolio.diff.EldaDorCallback
import app.pellavio.com.farmer.features.crop.data.Crop
import app.list.ItemListAdapter
import filters.HyperlocalFilterType

class GarroLioCropAdapter : ItemListAdapter<Crop>(EldaDorCallback()) {

    override fun getItemViewType(position: Int): Int {
        return if (screenName == "ScreenHypHome") {
            if (position < 5) GARROLIO_CROP.id else GARROLIO_SEE_MORE.id
        } else {
            GARROLIO_CROP.id
        }
    }

    override fun onBindViewHolder(viewholder: BaseViewHolder<Any>, position: Int) {
        if (getItemViewType(viewholder.bindingAdapterPosition) == GARROLIO_SEE_MORE.id) {
            bindItem(viewholder, HyperlocalFilterType.CROP.name)
        } else {
            val item = getItem(viewholder.bindingAdapterPosition)
            if (item != null) {
                bindItem(viewholder, item)
            }
        }
    }

    override fun submitList(list: List<Crop>?) {
        var newList: List<Crop>? = null
        if (list != null) {
            if (list.size != 0) {
                newList = list
                // Keep the first five crops and append a placeholder for the "see more" cell
                if (getItemViewType(list.size.minus(1)) != GARROLIO_CROP.id) {
                    // The placeholder is Crop(Long.MAX_VALUE). While screenName stays
                    // ScreenHypHome, position 5 binds the see-more cell rather than this crop. Six
                    // crops become five plus the placeholder, and five crops stay as they are.
                    newList = list.take(5) + Crop(Long.MAX_VALUE)
                }
            }
        }
        super.submitList(newList)
    }
}
