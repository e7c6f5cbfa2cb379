/*
 * Shows soil-test home feed entries in a diff-based list adapter. Each entry's own view type picks
 * its row holder, and the bind step then hands that holder either a nested part of the entry or
 * the whole entry.
 */
package app.bratero.adapter

import app.pellavio.com.farmer.features.soil_testing.data.SoilTestHomeFeed
import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes
import app.list.ItemListAdapter
import app.diffutil.SoilTestHomeFeedDiffCallback

class SoilTestHomeFeedAdapter : ItemListAdapter<SoilTestHomeFeed>(SoilTestHomeFeedDiffCallback()){

    override fun getItemViewType(position: Int): Int {
        // The type comes from the entry itself, so the same value steers both holder creation and
        // the branch in onBindViewHolder.
        return getItem(position).viewType.id
    }

    override fun onBindViewHolder(viewholder: BaseViewHolder<Any>, position: Int) {
        // Reads the holder's current bindingAdapterPosition instead of the position argument, for
        // both the item and its type.
        val item = getItem(viewholder.bindingAdapterPosition)
        val type = getItemViewType(viewholder.bindingAdapterPosition)

        when(type){
            ViewHolderTypes.ViewType.SOIL_TEST_HOME_REPORT.id->{
                // Report rows receive only the entry's report, not the entry.
                bindItem(viewholder, item.report)
            }
            ViewHolderTypes.ViewType.SOIL_TEST_PROCESS.id -> {
                bindItem(viewholder, item.soilTestNearbyData)
            }
            else -> {
                // Any unmatched type receives the entire entry.
                bindItem(viewholder, item)
            }
        }

    }
}
