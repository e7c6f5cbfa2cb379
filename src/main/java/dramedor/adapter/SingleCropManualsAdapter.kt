/*
 * Shows crop manuals as rows bound to the whole manual object and its photo, with a name search,
 * and opens a tabbed manual screen on tap. At construction it builds an index from list position
 * to the manual's id and name over the initial list, and that index goes into the navigation
 * bundle together with the tapped manual's id and row position. Collaborators come from the
 * activity's Hilt entry point in onCreateViewHolder, which must run before binding, and filtering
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
import app.navigation.FragmentNavigator
import app.navigation.FragmentTransactionData
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.DrameDorBinding2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class SingleCropManualsAdapter(
        private var cropManuals: ArrayList<DrameDor>
) : RecyclerView.Adapter<SingleCropManualsAdapter.SingleDrameDorViewHolder>(), Filterable {
    /**
     * Set from onCreateViewHolder, so these lateinit fields can't be read before the first view
     * holder is created.
     */
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    private lateinit var frescoUtils: FrescoUtils
    private lateinit var fragmentHandler: FragmentNavigator
    private lateinit var preferences: AnalyticsTracker
    /**
     * Keeps the constructor's list object, which the filter always searches, since publishResults
     * reassigns cropManuals instead of changing this list.
     */
    private val filteredDrameDor = cropManuals
    /**
     * Keys are list positions as Long, and each value holds two strings: the id at index 0 and the
     * name at index 1.
     */
    private val manualIndex: HashMap<Long, ArrayList<String>> = HashMap()

    inner class SingleDrameDorViewHolder(itemRowBinding: DrameDorBinding2) : RecyclerView.ViewHolder(itemRowBinding.root) {
        internal var binding: DrameDorBinding2 = itemRowBinding

        fun bindItem(obj: Any) {
            // 20 is the data-binding variable id of the layout
            binding.setVariable(20, obj)
            binding.executePendingBindings()
        }
    }
    // Maps each list position to the manual's id and name
    init {
        // Filled once from the constructor list, and later filtering leaves it as it is.
        manualIndex.clear()
        val size = cropManuals.size
        var i = 0
        while (i < size) {
            // toString() turns a null name into the text "null"; for example, position 0 with id 7
            // and name "Rice" stores 0L mapped to ["7", "Rice"].
            manualIndex[i.toLong()] = arrayListOf(cropManuals[i].id.toString(), cropManuals[i].name.toString())
            i++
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
                // An empty query returns the constructor list object itself, so every row comes
                // back when the search is cleared.
                if (charString.isEmpty()) {
                    filteredDrameDorList = filteredDrameDor
                } else {
                    filteredDrameDorList = ArrayList()
                    for (manual in filteredDrameDor) {
                        // Null names never match a non-empty query; "RI" and "Rice" both become
                        // lowercase before contains, so they match.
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
                // performFiltering always stores an ArrayList<DrameDor> in values, so the cast
                // holds, and the full refresh matches the swap of the whole list.
                cropManuals = filterResults.values as (ArrayList<DrameDor>)
                notifyDataSetChanged()
            }
        }
    }
    private fun bindDependencies() {
        // Uses activity, so onCreateViewHolder must assign it before calling this.
        val component = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        preferences = component.getSessionManager()
        frescoUtils = component.getLocalStore()
        fragmentHandler = component.getNetworkClient()
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): SingleDrameDorViewHolder {
        context = parent.context
        // The cast throws ClassCastException if the activity found from the parent's context isn't
        // a FragmentActivity.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val binding = DataBindingUtil.inflate<DrameDorBinding2>(
                LayoutInflater.from(context),
                R.layout.template_crop_manual, parent, false
        )
        bindDependencies()
        return SingleDrameDorViewHolder(binding)
    }
    
    private fun openManualTabs(manual: DrameDor, holder: SingleDrameDorViewHolder) {
        // position is the row's index in the currently shown list, which after a filter can differ
        // from that manual's key in manualIndex.
        val bundle = toBundle("id" to manual.id, "position" to holder.bindingAdapterPosition.toLong(), "manual_map" to manualIndex)
        // With addToBackStack = false, the tabs screen isn't added to the back stack.
        fragmentHandler.navigate(activity, FragmentTransactionData("SingleDrameDorTabsFragment", bundle, addToBackStack = false))
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: SingleDrameDorViewHolder, i: Int) {
        // Indexes the currently published list by bindingAdapterPosition rather than the passed
        // index i.
        val drameDor = cropManuals[holder.bindingAdapterPosition]
        // Binds the whole DrameDor rather than a single field, unlike DrameDorAdapter.
        holder.bindItem(drameDor)

        val binding = holder.binding
        // Each bind starts a new main-dispatcher coroutine to load the manual's image, with the
        // crop placeholder drawable as fallback.
        CoroutineScope(Dispatchers.Main).launch {
            frescoUtils.bindFrescoImage(
                binding.photo,
                ImageRequest(drameDor.image, R.drawable.ic_crop_placeholder)
            )
        }
        // The listener captures this bind's manual and holder, and the holder's position is read
        // at tap time, not at bind time.
        binding.container.setOnClickListener { openManualTabs(drameDor, holder) }
    }

    /**
     * Counts the filtered list, so the row count drops as the query narrows.
     */
    override fun getItemCount(): Int = cropManuals.size
}
