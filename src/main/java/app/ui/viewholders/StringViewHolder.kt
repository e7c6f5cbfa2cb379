/*
 * Binds a plain string into the tree-age row and sets the holder's click listener on that text.
 */
package app.ui.viewholders

import app.farmer.viewholders.BaseViewHolder
import databinding.TreeAgeBinding

class StringViewHolder(private var itemRowBinding: TreeAgeBinding) :
    BaseViewHolder<String>(itemRowBinding.root) {
    override fun bindData(data: String?) {
        // A null string returns before any view is touched, so the row keeps whatever an earlier
        // bind set.
        when (data) {
            null -> return
            else -> {}
        }
        with(itemRowBinding.ageText) {
            text = data
            setOnClickListener(clickListener)
        }
    }
}
