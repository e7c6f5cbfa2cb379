/*
 * Shows one collapsible question row. The heading fills both the collapsed and expanded titles,
 * and the answer sits in the expanded group. Tapping the collapsed title expands the row, and
 * tapping the expanded title collapses it again.
 */
package bratero.holder

import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestQA
import databinding.SoilTestQaItemBinding

class SoilTestQAViewHolder(private val binding: SoilTestQaItemBinding) :
    BaseViewHolder<SoilTestQA>(binding.root) {
    /**
     * Collapsed and expanded states swap visibility only, and bindData resets each row to the
     * collapsed state.
     */
    private fun showAnswer(binding: SoilTestQaItemBinding, view: View) {
        binding.titleCollapsed.visibility = View.GONE
        binding.expandedGroup.visibility = View.VISIBLE
    }

    private fun showQuestion(binding: SoilTestQaItemBinding, view: View) {
        binding.expandedGroup.visibility = View.GONE
        binding.titleCollapsed.visibility = View.VISIBLE
    }

    override fun bindData(soilTestQA: SoilTestQA?) {
       soilTestQA?.apply {
           // The heading and description are resource ids on the item, turned into strings with
           // the holder's context.
           val title = context.getString(headingTextId)
           val description = context.getString(descriptionTextId)
           binding.titleCollapsed.text = title
           binding.titleExpanded.text = title
           binding.description.text = description
           showQuestion(binding, binding.root)
           // The listeners are reassigned on every bind and capture this holder's binding rather
           // than the item, so after recycling they act on the current row.
           binding.titleCollapsed.setOnClickListener { view ->
               showAnswer(binding, view)
           }
           binding.titleExpanded.setOnClickListener { view ->
               showQuestion(binding, view)
           }
       }
    }
}
