/*
 * Shows a searchable list of crop manuals in a RecyclerView, binding each row to the manual's name
 * and image and opening a detail screen with the manual's id on tap. onCreateViewHolder finds the
 * hosting activity and pulls the collaborators from its Hilt entry point, so onBindViewHolder
 * depends on it having run first, which RecyclerView ensures by creating a holder before binding
 * it. getFilter matches names case-insensitively against the constructor list, and publishResults
 * swaps the shown list before a full refresh.
 */
package dramedor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.bundle.bundleOf as toBundle
import app.di.AppComponent
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop_manual.data.DrameDor
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.ImageUtils
import app.navigation.FragmentNavigator
import app.navigation.FragmentTransactionData
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.ImageTextBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * cropManuals is the list currently shown and is reassigned on each filter publish, while the
 * constructor list stays reachable through filteredDrameDor.
 */
class DrameDorAdapter(
    private var cropManuals: ArrayList<DrameDor>
) : RecyclerView.Adapter<DrameDorAdapter.DrameDorViewHolder>(), Filterable {
    /**
     * Set from onCreateViewHolder, so reading any of these lateinit fields before the first view
     * holder exists throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    private lateinit var frescoUtils: FrescoUtils
    private lateinit var preferences: AnalyticsTracker
    private lateinit var imageUtils: ImageUtils
    private lateinit var fragmentHandler: FragmentNavigator
    /**
     * Holds the constructor's list object, and because publishResults reassigns cropManuals
     * instead of changing this list, every query is matched against the full list.
     */
    private val filteredDrameDor = cropManuals

    inner class DrameDorViewHolder(itemRowBinding: ImageTextBinding) : RecyclerView.ViewHolder(itemRowBinding.root) {
        internal var binding: ImageTextBinding = itemRowBinding

        fun bind(obj: String) {
            // 19 is the data-binding variable id of the layout
            binding.setVariable(19, obj)
            binding.executePendingBindings()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Perform actual filtering process and return the result
             * @param charSequence The query constraint used to filter the data.
             * @return object data which stores the filtered values.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                //Return the original list if the string is empty, otherwise filter the original list
                val filteredDrameDorList: ArrayList<DrameDor>
                // An empty query returns the constructor list object itself, so clearing the
                // search brings back every row.
                if (charString.isEmpty()) {
                    filteredDrameDorList = filteredDrameDor
                } else {
                    filteredDrameDorList = ArrayList()
                    for (manual in filteredDrameDor) {
                        // A manual with a null name never matches a non-empty query; for example,
                        // the query "Whe" becomes "whe" and matches "Winter Wheat", which becomes
                        // "winter wheat".
                        manual.name?.let {
                            if (
                                it
                                    .lowercase(Locale.getDefault())
                                    .contains(charString.lowercase(Locale.getDefault()))) {
                                filteredDrameDorList.add(manual)
                            }
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredDrameDorList
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The cast holds because performFiltering always stores an ArrayList<DrameDor> in
                // values; a full refresh is used because the whole list object is replaced.
                cropManuals = filterResults.values as (ArrayList<DrameDor>)
                notifyDataSetChanged()
            }
        }
    }
    /**
     * Needs activity to be set already, which is why onCreateViewHolder assigns it before calling
     * this.
     */
    private fun bindDependencies() {
        val component =
            EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        preferences = component.getSessionManager()
        frescoUtils = component.getLocalStore()
        fragmentHandler = component.getNetworkClient()
        imageUtils = component.getFormatter()
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): DrameDorViewHolder {
        context = parent.context
        // The cast throws ClassCastException if the activity found from the parent's context isn't
        // a FragmentActivity.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val binding = DataBindingUtil.inflate<ImageTextBinding>(
            LayoutInflater.from(context),
            R.layout.template_crop_manual_list, parent, false
        )
        bindDependencies()
        return DrameDorViewHolder(binding)
    }

    private fun openManualDetail(manual: DrameDor) {
        // The detail screen gets only the manual's id, under the key "id".
        val bundle = toBundle("id" to manual.id)
        fragmentHandler.navigate(activity,
            FragmentTransactionData("SingleCropManualsFragment", bundle)
        )
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: DrameDorViewHolder, i: Int) {
        // Indexes the currently published list by bindingAdapterPosition rather than the passed
        // index i.
        val drameDor = cropManuals[holder.bindingAdapterPosition]
        // A null name skips the text binding for this row.
        drameDor.name?.let { holder.bind(it) }

        val binding = holder.binding
        // Each bind starts a new coroutine on the main dispatcher to load the image, with the crop
        // placeholder drawable as fallback.
        CoroutineScope(Dispatchers.Main).launch {
            frescoUtils.bindFrescoImage(
                binding.image, ImageRequest(
                    imageUtils.getImageUrlFromData(drameDor.data, 2),
                    R.drawable.ic_crop_placeholder
                )
            )
        }
        // The listener captures this bind's manual, and the next onBindViewHolder on a recycled
        // row replaces it with the new item's listener.
        binding.root.setOnClickListener { openManualDetail(drameDor) }
    }

    override fun getItemCount(): Int {
        // Counts the filtered list, so the row count drops as the query narrows.
        return cropManuals.size
    }
}
