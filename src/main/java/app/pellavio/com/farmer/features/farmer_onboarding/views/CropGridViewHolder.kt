/*
 * Binds a crop group to a row made of an optional title and a three-column grid of crops. The
 * grid's adapter is made on the first bind only, and each later bind gives it the group's crop
 * list.
 */
package app.pellavio.com.farmer.features.farmer_onboarding.views

import app.obreno.adapter.UnselectedKhetCropsAdapter
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import crop.model.ParentCropDataObject
import databinding.CropSelectionGridBinding
import app.farmer.viewholders.BaseViewHolder

class CropGridViewHolder(private val binding: CropSelectionGridBinding) :
    BaseViewHolder<ParentCropDataObject>(binding.root) {
    lateinit var adapter: UnselectedKhetCropsAdapter
    // Three crops per row
    private val layoutManager = GridLayoutManager(context, 3)

    init {
        with(binding.itemList.recyclerView) {
            layoutManager = this@CropGridViewHolder.layoutManager
            // Turned off so the inner grid does not scroll by itself inside the outer list.
            isNestedScrollingEnabled = false
        }
    }

    override fun bindData(item: ParentCropDataObject?) {
        // The adapter is built once per holder, so the click listener and selected crop from the
        // first bound item stay in use for later items.
        if(!::adapter.isInitialized) {
            adapter = UnselectedKhetCropsAdapter(clickListener, item?.selectedCrop)
            binding.itemList.recyclerView.adapter = adapter
        }

        item?.let {
            with(binding.title) {
                // A blank title hides the header; for example, "  " sets it to GONE.
                if(!it.title.isBlank()) {
                    text = it.title
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            // When item is null, nothing here runs, and the title and list keep what the previous
            // bind showed.
            adapter.submitList(it.data)
        }
    }
}
