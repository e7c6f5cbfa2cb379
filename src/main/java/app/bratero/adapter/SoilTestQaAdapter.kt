/*
 * Lists soil-test question-and-answer entries, all in one holder type, binding each entry into
 * that holder.
 */
package app.bratero.adapter

import app.pellavio.com.farmer.features.soil_testing.data.SoilTestQA
import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes
import app.list.ItemListAdapter
import app.diffutil.SoilTestQaDiffCallback
import bratero.holder.SoilTestQAViewHolder

class SoilTestQaAdapter: ItemListAdapter<SoilTestQA>(SoilTestQaDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        // Constant type, so every row gets the same holder.
        return ViewHolderTypes.ViewType.SOIL_TEST_QA_ITEM.id
    }

    override fun onBindViewHolder(viewholder: BaseViewHolder<Any>, position: Int) {
        // The cast throws ClassCastException if the holder is not a SoilTestQAViewHolder.
        val vh = viewholder as SoilTestQAViewHolder
        vh.bindData(getItem(vh.bindingAdapterPosition))
        // Base binding runs after this holder's own bindData.
        super.onBindViewHolder(viewholder, position)
    }
}
