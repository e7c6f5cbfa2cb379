/*
 * Makes the whole row clickable and tags its root with the bound string under R.id.type, null
 * included.
 */
package app.garrolio.viewholders

import app.pellavio.com.farmer.R
import app.farmer.viewholders.BaseViewHolder
import databinding.SeeMoreBinding

class TypeViewHolder(private val binding: SeeMoreBinding) :
    BaseViewHolder<String>(binding.root) {
    override fun bindData(data: String?) {
        binding.root.run {
            setOnClickListener(clickListener)
            setTag(R.id.type, data)
        }

    }
}
