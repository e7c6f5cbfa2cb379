/*
 * Displays a list of items through a ListAdapter that diffs each submission with the supplied
 * callback. Holders are built by ViewHolderTypes, and each holder receives the adapter-level
 * settings before its data. If a fixed view type is given, every position reports it, so it
 * decides which holder ViewHolderTypes builds. Properties set on the adapter apply to all rows
 * from their next bind.
 */
package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes
import app.pellavio.com.farmer.rest.response.MetaData

open class ItemListAdapter<DataType>(
    diff: DiffUtil.ItemCallback<DataType>,
    private val viewType: Int? = null,
) : ListAdapter<DataType, BaseViewHolder<Any>>(diff) {
    var clickListener: View.OnClickListener? = null
    var labelMap: HashMap<Long, String>? = null
    var subtitle: String? = null
    var caption: String? = null
    var screenName: String? = null
    var metaData: MetaData? = null
    var title: String? = null

    protected fun bindItem(holder: BaseViewHolder<Any>, data: Any?) {
        holder.setClickListener(clickListener)
        holder.setLabels(labelMap)

        // The title is passed as the holder's status and the caption as its type. A null value
        // skips its setter call entirely.
        title?.let {
            holder.setStatus(it)
        }
        subtitle?.let {
            holder.setSubtitle(it)
        }
        caption?.let {
            holder.setType(it)
        }
        metaData?.let { holder.setMetaData(it) }
        holder.setIndex(holder.bindingAdapterPosition)
        // This is the total row count, not a section number.
        holder.setSectionIndex(itemCount)

        holder.bindData(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        type: Int,
    ): BaseViewHolder<Any> {
        return ViewHolderTypes.create(LayoutInflater.from(parent.context), parent, type)
    }

    override fun getItemViewType(position: Int): Int {
        // With a null viewType, the default RecyclerView implementation returns 0 for every
        // position.
        return viewType ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(
        viewholder: BaseViewHolder<Any>,
        position: Int,
    ) {
        bindItem(viewholder, getItem(position))
    }

    // A fresh copy so the differ always sees a new list instance
    override fun submitList(list: List<DataType>?) {
        // A null list is passed through unchanged, which clears the adapter.
        super.submitList(if (list != null) ArrayList(list) else null)
    }
}
