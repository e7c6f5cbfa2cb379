/*
 * Shows a header text above a list block that holds a RecyclerView and a progress bar. Callers
 * bind an adapter and layout manager, toggle the progress bar, switch off nested scrolling, or
 * detach the adapter. Unless another manager is given, the list uses a three-column grid made once
 * per view.
 */
package app.pellavio.com.farmer.compound_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import databinding.ListWithHeaderBinding

class ListWithHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val binding: ListWithHeaderBinding by lazy {
        ListWithHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Default for bindRecyclerView. A LayoutManager can serve only one RecyclerView, so this one
     * fits only this view's own list.
     */
    private val gridLayoutManager: GridLayoutManager = GridLayoutManager(context, 3)

    init {
        // -2 is WRAP_CONTENT, used for both width and height.
        layoutParams = LinearLayoutCompat.LayoutParams(-2, -2)
    }

    fun bindRecyclerView(
        recyclerViewAdapter: RecyclerView.Adapter<*>,
        recyclerViewLayoutManager: RecyclerView.LayoutManager = gridLayoutManager
    ): RecyclerView {
        binding.itemList.recyclerView.apply {
            setLayoutManager(recyclerViewLayoutManager)
            setAdapter(recyclerViewAdapter)
        }
        // The list is returned so callers can configure it further after binding.
        return binding.itemList.recyclerView
    }

    fun hideProgress() {
        binding.itemList.progressBarView.visibility = GONE
    }

    fun disableNestedScrolling() {
        binding.itemList.recyclerView.setNestedScrollingEnabled(false)
    }

    fun showProgress() {
        binding.itemList.progressBarView.visibility = VISIBLE
    }

    fun clearAdapter() {
        // A null adapter detaches the current one and clears the list's items.
        binding.itemList.recyclerView.setAdapter(null)
    }

    fun setHeader(header: String) {
        binding.header.text = header
    }

}
