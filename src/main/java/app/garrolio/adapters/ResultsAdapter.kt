/*
 * Binds home section results through SectionViewHolderFactory. Each item's viewType string names a
 * HomeSectionType, and that constant's ordinal is the view type the factory receives. Before its
 * data, every row gets the shared click listener, the screen name when one is set, and the labels.
 */
package app.garrolio.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.farmer.viewholders.BaseViewHolder
import diffutil.ResultsDiffCallback
import app.home.factory.SectionViewHolderFactory
import app.pellavio.com.farmer.rest.response.Results
import app.list.ItemListAdapter
import sections.HomeSectionType

class ResultsAdapter :
    ItemListAdapter<Results>(ResultsDiffCallback()) {

    private fun bindCommonFields(holder: BaseViewHolder<Any>, data: Any) {
        holder.setClickListener(clickListener)
        screenName?.let { holder.setScreenName(it) }
        holder.setLabels(labelMap)
        holder.bindData(data)
    }

    override fun getItemViewType(position: Int): Int {
        // valueOf is case-sensitive and throws IllegalArgumentException for a string that matches
        // no HomeSectionType constant name.
        return HomeSectionType.valueOf(getItem(position).viewType).ordinal
    }

    override fun onBindViewHolder(viewholder: BaseViewHolder<Any>, position: Int) {
        val data = getItem(position)
        bindCommonFields(viewholder, data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        return SectionViewHolderFactory.create(LayoutInflater.from(parent.context), parent, viewType)
    }
}
