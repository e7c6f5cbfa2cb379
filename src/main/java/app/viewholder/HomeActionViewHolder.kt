/*
 * Binds one home action entry into the homeActions view: its heading text, its drawable and the
 * holder's click listener. The entry's actions are stored as that view's tag.
 */
package app.viewholder

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.features.community.data.HomeActionViewData
import databinding.HomeActionItemBinding

class HomeActionViewHolder(
    private val binding: HomeActionItemBinding,
) : BaseViewHolder<HomeActionViewData>(binding.root) {
    override fun bindData(data: HomeActionViewData?) {
        binding.homeActions.apply {
            // Null data leaves the view exactly as it was last bound.
            if (data != null) {
                setHomeActionText(data.heading)
                setHomeActionImage(data.drawableId)
                tag = data.actions
                setOnClickListener(clickListener)
            }
        }
    }
}
