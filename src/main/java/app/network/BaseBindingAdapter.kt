/*
 * Holds a list of items for a RecyclerView whose rows all share one data-binding layout.
 * onCreateViewHolder inflates layoutId into a BindingViewHolder and then calls the
 * onViewHolderCreated hook. onBindViewHolder first attaches the registered click listeners and
 * then calls the subclass's bind. Click listeners are stored by view id and are applied to a row
 * the next time it binds.
 */
package app.network

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingAdapter<T : ViewDataBinding, R> : RecyclerView.Adapter<BaseBindingAdapter<T, R>.BindingViewHolder>() {

    val items: ArrayList<R> = ArrayList()

    /**
     * Keyed by view id. Calling setClickListener again with the same id replaces the earlier
     * listener.
     */
    private val clickListeners = SparseArray<Function2<Int, R, Unit>>()

    abstract val layoutId: Int

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The item comes from items, so position must be below items.size, which getItemCount
        // reports.
        val item = items[position]
        // Click listeners are attached before the subclass bind runs. The subclass can therefore
        // override a view's click listener set here.
        holder.bind(item)
        bind(holder, item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<T>(LayoutInflater.from(parent.context), layoutId, parent, false)

        val holder = BindingViewHolder(binding)

        onViewHolderCreated(holder)

        return holder
    }

    abstract fun bind(holder: BindingViewHolder, item: R, position: Int)

    @SuppressLint("NotifyDataSetChanged")
    open fun replaceItems(newItems: List<R>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    open fun onViewHolderCreated(viewHolder: BindingViewHolder) {

    }

    inner class BindingViewHolder(val binding: T) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: R) {
            // Each bind loops over every registered id. A view id missing from this row's layout
            // gives null, and that listener is skipped for the row.
            for (i in 0 until clickListeners.size()) {
                val id = clickListeners.keyAt(i)
                val listener = clickListeners.valueAt(i)
                val view: View? = binding.root.findViewById<View>(id)
                view?.setOnClickListener { v ->
                    onItemClick(listener, this, item, v)
                }
            }
        }

        private fun onItemClick(listener: Function2<Int, R, Unit>?, holder: BindingViewHolder, item: R, view: View) {
            // The listener gets adapterPosition at click time together with the item captured at
            // bind time. If the row has since been removed, RecyclerView reports NO_POSITION (-1).
            listener?.invoke(holder.adapterPosition, item)
        }

    }

    fun setClickListener(viewId: Int, listener: Function2<Int, R, Unit>) {
        this.clickListeners.put(viewId, listener)
    }
}
