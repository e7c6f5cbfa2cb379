/*
 * Binds a SelectTextData label to a single text view. Selected items get a green selected style
 * and others a grey default style. Clicks go to the base clickListener with the position and view
 * type attached as tags.
 */
package app.fenberio.viewholders

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.disease_detection.data.SelectTextData
import databinding.TextItemBinding
import viewtypes.SelectTextViewType

class SelectTextViewHolder(
    private var binding: TextItemBinding
) : BaseViewHolder<SelectTextData>(binding.root) {
    override fun bindData(data: SelectTextData?) {
        binding.text.let {
            // Null data leaves the text, style and any earlier click listener unchanged.
            data?.let { item ->
                when {
                    item.isSelected -> it.applySelectedStyle()
                    else -> it.applyDefaultStyle(item.viewType)
                }
                it.text = item.label
                // The listener is replaced on each bind, so it reports the item bound last. The
                // position is read when the click happens, not when the item is bound.
                it.setOnClickListener { view ->
                    it.setTag(io.ak1.pix.R.id.position, bindingAdapterPosition)
                    it.setTag(R.id.view_type, item.viewType)
                    clickListener?.onClick(view)
                }
            }
        }
    }

    /**
     * The selected style ignores view type, so a selected MONTH_VIEW item still gets the selected
     * background.
     */
    private fun TextView.applySelectedStyle() = this.also {
        it.context.run {
            it.background = ContextCompat.getDrawable(this, R.drawable.bg_selected_text_item)
            it.setTextColor(ContextCompat.getColor(this, R.color.green_0B8040))
        }
    }

    private fun TextView.applyDefaultStyle(viewType: SelectTextViewType) = this.also {
        it.context.run {
            // Unselected MONTH_VIEW items get no background; every other view type gets
            // bg_default_text_item.
            it.background = when (viewType) {
                SelectTextViewType.MONTH_VIEW -> null
                else -> ContextCompat.getDrawable(this, R.drawable.bg_default_text_item)
            }
            it.setTextColor(ContextCompat.getColor(this, R.color.grey_757575))
        }
    }
}
