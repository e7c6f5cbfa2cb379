/*
 * Shows all crop manuals in a three-column grid with a search box that filters them. On the first
 * view it shows a progress bar and observes the view model's list: a 200 result caches the list
 * and draws it, and any other code goes to the shared HTTP error handler. Later view rebuilds
 * redraw the cache, typing filters through the adapter, and pausing hides the keyboard and clears
 * an open query.
 */
package app.pellavio.com.farmer.features.crop_manual.views

import dramedor.adapter.DrameDorAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.pellavio.com.farmer.R
import databinding.DrameDorBinding as FragmentDrameDorBinding
import app.pellavio.com.farmer.features.crop_manual.data.DrameDor
import app.pellavio.com.farmer.features.crop_manual.viewmodel.DrameDorViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DrameDorFragment : HiltDrameDorFragment<FragmentDrameDorBinding>(),
    SearchView.OnQueryTextListener {

    companion object {
        private val TAG = DrameDorFragment::class.java.simpleName
        fun createInstance(): DrameDorFragment {
            return DrameDorFragment()
        }
    }

    /**
     * Last list from a 200 response; it is redrawn when the view is recreated and checked before
     * any filtering.
     */
    private var cropManuals: ArrayList<DrameDor> = ArrayList()
    private var adapter: DrameDorAdapter? = null

    private val viewModel: DrameDorViewModel by viewModels()

    /**
     * Lives with the fragment instance, not its view, so observation starts only on the first
     * onViewReady.
     */
    private var isLoadingStarted = false

    @Inject
    lateinit var deviceUtils: DeviceUtils

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDrameDorBinding
        get() = FragmentDrameDorBinding::inflate

    override val screenName: String
        get() = "ScreenCropsManual"

    // ---------------------------------------------------------
    // UI Rendering
    // ---------------------------------------------------------

    private fun showCropManuals(list: ArrayList<DrameDor>?) {
        // Skips drawing while the fragment is detached, because the steps below use the binding
        // and the activity.
        if (activity != null && isAdded) {
            val cropManualsBinding = binding.cropManualsList
            // A null or empty list shows the no-record text instead of the grid.
            if (list == null || list.isEmpty()) {
                cropManualsBinding.noRecordText.visibility = View.VISIBLE
                cropManualsBinding.recyclerView.visibility = View.GONE
            } else {
                cropManualsBinding.noRecordText.visibility = View.GONE
                cropManualsBinding.recyclerView.visibility = View.VISIBLE
                // Each call builds a fresh adapter and layout manager, which drops any filter
                // state held by the previous adapter.
                adapter = DrameDorAdapter(list)
                cropManualsBinding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
                cropManualsBinding.recyclerView.adapter = adapter
            }
        }
    }

    // ---------------------------------------------------------
    // Observe Data via ViewModel + LiveData
    // ---------------------------------------------------------

    private fun observeCropManuals() {
        viewModel.cropManuals.observe(viewLifecycleOwner) { result ->
            val crop_manual_binding = binding.cropManualsList
            hideProgress(crop_manual_binding.progressBarView)

            // A 200 with a null list only hides the progress bar and leaves the views as they
            // were, while a 200 with an empty list shows the no-record text.
            if (result.first == 200) {
                result.second?.let { list ->
                    cropManuals = list
                    showCropManuals(list)
                }
            } else {
                appUtilities.handleHttpError(result.first, requireActivity())
            }
        }
    }

    // ---------------------------------------------------------
    // Lifecycle & Setup
    // ---------------------------------------------------------

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupToolbar(
            binding.toolbar.root,
            getString(R.string.crop_manuals),
            false,
            null,
            false
        )

        binding.cropManualsList.recyclerView.isNestedScrollingEnabled = false

        val searchView = binding.searchView.searchView
        searchView.setOnQueryTextListener(this)
        searchView.setOnClickListener { searchView.isIconified = false }

        if (!isLoadingStarted) {
            isLoadingStarted = true
            val crop_manual_binding = binding.cropManualsList
            showProgress(crop_manual_binding.progressBarView)
            observeCropManuals()
        } else {
            // Redraws from the cache only: the earlier observer was bound to the previous view's
            // lifecycle owner, so no new data arrives on this path.
            showCropManuals(cropManuals)
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter from the RecyclerView as the view is torn down, while the adapter
        // field still keeps it.
        binding.cropManualsList.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (isAdded && activity != null) {
            deviceUtils.hideKeyboard(requireActivity(), view)
            val searchView = binding.searchView.searchView
            if (!searchView.isIconified) {
                // Clears an expanded search's text without submitting it.
                searchView.setQuery("", false)
            }
        }
    }

    // ---------------------------------------------------------
    // Search Handling
    // ---------------------------------------------------------

    override fun onQueryTextSubmit(query: String): Boolean = false

    override fun onQueryTextChange(newText: String): Boolean {
        // Filtering is skipped while nothing is cached or no adapter exists, so typing has no
        // effect before the first list arrives. Returning false leaves the SearchView's default
        // handling in place.
        if (cropManuals.size != 0 && adapter != null && adapter != null) {
            adapter?.filter?.filter(newText)
        }
        return false
    }
}
