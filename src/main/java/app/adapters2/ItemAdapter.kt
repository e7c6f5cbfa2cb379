/*
 * Lists ParentCropDataObject items and reports each position's view type as its item's viewType
 * id.
 */
package app.adapters2

import app.list.ItemListAdapter
import eldador.EldaDorCallback
import crop.model.ParentCropDataObject

class ItemAdapter : ItemListAdapter<ParentCropDataObject>(EldaDorCallback()) {
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.id
    }
}
