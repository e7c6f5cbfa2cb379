/*
 * Shows the manuals for one crop id taken from the fragment arguments, with a search box that
 * filters the list as the user types. onCreate reads the id. On the first view creation
 * onViewReady asks the view model for the manuals. On later view creations it re-renders the
 * cached list instead. A successful response replaces the cached list and builds a new adapter,
 * and onQueryTextChange filters that adapter once both exist.
 */
package app.pellavio.com.farmer.features.crop_manual.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dramedor.adapter.SingleCropManualsAdapter
import app.pellavio.com.farmer.R
import databinding.DrameDorBinding as FragmentDrameDorBinding
import databinding.RecyclerviewLayoutBinding
import app.pellavio.com.farmer.features.crop_manual.data.DrameDor
import app.pellavio.com.farmer.features.crop_manual.viewmodel.DrameDorViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import javax.inject.Inject

class DrameDorListFragment : HiltDrameDorListFragment<FragmentDrameDorBinding>(),
    SearchView.OnQueryTextListener {

    @Inject
    lateinit var deviceUtils: DeviceUtils
    private val viewModel: DrameDorViewModel by viewModels()
    /**
     * Stays null only when the fragment has no arguments, in which case loadManuals makes no
     * request; with arguments but no "id" key, getLong gives 0.
     */
    private var cropId: Long? = null
    private lateinit var singleCropManualsAdapter: SingleCropManualsAdapter
    private var manuals: ArrayList<DrameDor> = arrayListOf()
    /**
     * Lives on the fragment rather than the view, so it survives onDestroyView and lets a
     * recreated view reuse the cached manuals.
     */
    private var initialLoadDone = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDrameDorBinding =
        FragmentDrameDorBinding::inflate

    private fun showManuals(cropManuals: ArrayList<DrameDor>?) {
        // Skips all view work once the fragment is detached, since requireActivity below would
        // throw.
        if (activity == null || !isAdded) return
        binding.cropManualsList.apply {
            // A null or empty list shows the no-record text and leaves any earlier adapter in
            // place.
            if (cropManuals.isNullOrEmpty()) {
                noRecordText.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            } else {
                noRecordText.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                // A fresh adapter is built for each non-empty list, so search always filters the
                // latest data.
                singleCropManualsAdapter = SingleCropManualsAdapter(cropManuals)
                recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                recyclerView.adapter = singleCropManualsAdapter
            }
        }
    }

    /**
     * Returns the list binding whether or not a request was made.
     */
    private fun loadManuals(): RecyclerviewLayoutBinding {
        val listBinding = binding.cropManualsList
        cropId?.let {
            showProgress(listBinding.progressBarView)
            // Bound to the view lifecycle, so responses arriving after the view is destroyed are
            // not delivered.
            viewModel.loadCropManualsByCrop(it).observe(viewLifecycleOwner) { response ->
                hideProgress(listBinding.progressBarView)
                if (response.first == 200) {
                    // A 200 with no body returns early, leaving the cached list and the screen
                    // unchanged.
                    manuals = response.second ?: return@observe
                    showManuals(manuals)
                } else {
                    appUtilities.handleHttpError(response.first, requireActivity())
                }
            }
        }
        return listBinding
    }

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
        // Making sure search view is expanded when it is clicked/tapped
        searchView.setOnClickListener { searchView.isIconified = false }

        // First view: the flag is false, so it is set and a request is made. A view recreated
        // later finds it true and only redraws the cache. Because the flag is set before loading,
        // a failed load is not retried on recreation.
        if (initialLoadDone) {
            showManuals(manuals)
        } else {
            initialLoadDone = true
            loadManuals()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cropId = it.getLong("id")
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is torn down, so the RecyclerView no longer refers
        // to it.
        binding.cropManualsList.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        deviceUtils.hideKeyboard(context, view)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Typing before anything has loaded, or before an adapter exists, is ignored.
        if (manuals.size != 0)
            if (::singleCropManualsAdapter.isInitialized)
                singleCropManualsAdapter.filter.filter(newText)
        return false
    }

    override val screenName: String get() = "ScreenDrameDorInfo"

    companion object {

        fun newInstance(bundle: Bundle?) =
            DrameDorListFragment().apply {
                arguments = bundle
            }

    }

}
