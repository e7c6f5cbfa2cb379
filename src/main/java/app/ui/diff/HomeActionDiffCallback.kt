/*
 * Home action entries count as the same item when their actions are equal. They count as unchanged
 * only when drawableId and heading also match; other fields never trigger a rebind.
 */
package app.ui.diff

import app.pellavio.com.farmer.features.community.data.HomeActionViewData
import app.list.ItemDiffCallback

class HomeActionDiffCallback: ItemDiffCallback<HomeActionViewData>() {
    override fun areItemsTheSame(oldItem: HomeActionViewData, newItem: HomeActionViewData): Boolean {
        return oldItem.actions == newItem.actions
    }

    override fun areContentsTheSame(oldItem: HomeActionViewData, newItem: HomeActionViewData): Boolean {
        return oldItem.drawableId == newItem.drawableId && oldItem.heading == newItem.heading
                }
}
