/*
 * Shows the problems and remedies for one crop, using the crop id passed in the fragment
 * arguments. onViewReady sets the title and shows a progress bar; on first setup it also observes
 * the crop profile and the Garrolio state. handleCropResult caches the returned source list, and
 * showAerosProfile decides which source to draw: aeros actions grouped by crop stage in a linear
 * list, or synenix actions in a three-column grid or an empty-state message. Row clicks come back
 * through onClick, which reads the CropAction from the view tag and either navigates to a detail
 * screen or opens a bottom sheet.
 */
package app.pellavio.com.farmer.features.crop_profile.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.RecyclerviewLayoutBinding as LayoutRecyclerviewBinding
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel
import app.pellavio.com.farmer.features.crop_profile.data.CropProfileSource
import app.pellavio.com.farmer.features.garrolio.data.Garrolio
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.features.belrotra.data.CropAction
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import g7.CropProblemsAdapter
import g7.DiseaseAdapter
import extensions.hideProgressView
import extensions.showProgressView
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.text.format.TextSpanUtils

class CropProblemFragment :
    BindingHiltFragment<LayoutRecyclerviewBinding>(),
    View.OnClickListener {
    companion object Factory {
        /**
         * The bundle is expected to carry the crop under the Long key "id"; a null bundle leaves
         * cropId at 0, which makes onViewReady skip loading.
         */
        fun newInstance(bundle: Bundle?): CropProblemFragment {
            val fragment: CropProblemFragment = CropProblemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val cropViewModel by viewModels<CropViewModel>()
    private var cropId: Long = 0L
    /**
     * Keyed by crop stage, and kept on the fragment rather than the view, so it outlives view
     * recreation until onViewReady clears it.
     */
    private var actionsByTitle: HashMap<String, ArrayList<CropAction>> = HashMap()
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private lateinit var cropProfileSource: ArrayList<CropProfileSource>
    /**
     * Set once the observers are registered, so recreating the view does not register them again
     * while this fragment instance lives.
     */
    private var initialized: Boolean = false
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LayoutRecyclerviewBinding =
        LayoutRecyclerviewBinding::inflate
    override val screenName: String
        get() = "ScreenCropProblem"

    private val farmerInfoViewModel by activityViewModels<FarmerInfoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A bundle without "id" yields 0 here, the same as having no id.
            cropId = it.getLong("id")
        }
    }

    /**
     * Null or blank stages are dropped. For example, actions staged "Sowing", "Sowing" and
     * "Harvest" give two keys, with two actions under "Sowing". Actions are appended to the shared
     * map, so this relies on onViewReady clearing it first. Key order follows the HashMap, not the
     * input order.
     */
    private fun showGroupedActions(actions: ArrayList<CropAction>) {
        actions.forEach { action ->
            val cropStage = action.cropStage
            if (!cropStage.isNullOrBlank()) {
                if (actionsByTitle.containsKey(cropStage)) {
                    (actionsByTitle[cropStage] as ArrayList<CropAction>).add(action)
                } else {
                    val list = arrayListOf(action)
                    actionsByTitle[cropStage] = list
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = CropProblemsAdapter(actionsByTitle, this)
    }

    override fun onDestroyView() {
        // The adapter holds this fragment as its click listener, so it is detached before the view
        // is torn down.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun showAerosProfile() {
        // Before the first successful result this returns early, and the progress bar stays
        // visible.
        if (this::cropProfileSource.isInitialized.not()) return
        // Prefer the aeros source; fall back to the synenix source when it has no data
        val aeroProfile =
            cropProfileSource.firstOrNull { it.data_source == "aeros" }

        when {
            // The aeros source wins only when it exists and has data. Otherwise the synenix source
            // is shown.
            aeroProfile != null && aeroProfile.data.isNotEmpty()
            -> showGroupedActions(aeroProfile.data as ArrayList<CropAction>)

            else -> {
                showSynenixProfile(cropProfileSource)
            }
        }
        // Runs after either branch, even when the synenix branch draws nothing.
        hideProgressView(binding.progressBarView)
    }

    private fun showSynenixProfile(list: ArrayList<CropProfileSource>) {
        val recyclerView = binding.recyclerView
        val synenixProfiles =
            list.firstOrNull { it.data_source == "synenix" } ?: return
        val data = synenixProfiles.data
        if (data.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.noRecordText.visibility = View.VISIBLE
            binding.noRecordText.text = getString(R.string.no_records)
            return
        }

        // Synenix entries show as a three-column grid, while aeros entries show as a linear list
        // grouped by stage.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView.adapter = DiseaseAdapter(data as ArrayList<CropAction>, this)
    }

    private fun observeCropProfile() {
        // The observer is tied to the view lifecycle and ends with the view, which is why
        // onViewReady may register it again.
        cropViewModel.getCropProfiles(cropId).observe(viewLifecycleOwner) { response ->
            handleCropResult(response)
        }
    }

    private fun handleCropResult(
        result: Pair<Int, ArrayList<CropProfileSource>?>
    ) {
        hideProgressView(binding.progressBarView)
        // Any status other than 200 goes to the shared HTTP error handler. A 200 with a null list
        // leaves the cached profiles unchanged.
        if (result.first != 200) {
            appUtilities.handleHttpError(result.first, requireActivity())
            return
        }
        val profiles = result.second ?: return
        cropProfileSource = profiles
        showAerosProfile()
    }

    private fun setToolbarTitle() {
        var cropName = cropViewModel.getCropName(cropId)
        // If the stored name counts as a false value, the generic crop label is used instead. The
        // !! asserts that the chosen value is not null.
        cropName =
            if (TextSpanUtils.isFalseValue(cropName)) {
                getString(R.string.crop)
            } else {
                cropName
            }!!
        setActionBarTitle(cropName)
    }

    private fun openDiseaseDetail(it: CropAction) {
        // The detail screen gets both the action and the crop id, while the bottom sheet gets only
        // the action.
        val mBundle = bundleOf("data" to it, "id" to cropId)
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(
                "CropDiseaseDetailFragment",
                mBundle
            )
        )
    }

    private fun observeGarrolioState() {
        // This observer uses the fragment lifecycle, not the view's, and the initialized flag
        // ensures it is registered only once.
        farmerInfoViewModel.garrolioLiveData1.observe(this) { state -> handleGarrolioState(state) }
    }

    private fun handleGarrolioState(state: Resource<Garrolio?>) {
        when (state) {
            is Resource.Loading -> Unit
            is Resource.Error -> sendRestRequest(state.error, state.code)
            is Resource.Success -> {
                val garrolio = state.data
                homeViewModel.setGarrolio(garrolio)

                // A null result or empty vendorDetails sets loading and the stored availability
                // flag to false; any vendor present sets both to true. Loading states are ignored.
                if (garrolio?.vendorDetails.isNullOrEmpty()) {
                    homeViewModel.setLoading(false)
                    appPreference.setGarrolioAvailable(false)
                } else {
                    homeViewModel.setLoading(true)
                    appPreference.setGarrolioAvailable(true)
                }
            }
        }
    }

    private fun showActionDialog(it: CropAction) {
        val mBundle = bundleOf("data" to it)
        val detailFragment = DiseaseDetailsBottomSheet.newInstance(mBundle)
        detailFragment.show(
            requireActivity().supportFragmentManager,
            getString(R.string.crop)
        )
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setToolbarTitle()

        // Clearing first prevents a recreated view from regrouping actions into the lists built
        // for the previous view.
        actionsByTitle.clear()

        showProgressView(binding.progressBarView)
        // Only the first call with a real id takes this branch; later view recreations take the
        // else branch.
        if (cropId != 0L && !initialized) {
            initialized = true
            observeCropProfile()
            // The availability request is sent only when a location is stored, but the state
            // observer is registered either way.
            appPreference.latLng?.let { latLng ->
                farmerInfoViewModel.getGarrolioAvailability(latLng)
            }
            observeGarrolioState()
        } else {
            // The profile observer was tied to the previous view, so it is registered again
            // when no profile has been cached yet.
            if (cropId != 0L && !this::cropProfileSource.isInitialized) observeCropProfile()
            // Redraws the cached profiles into the new view, or does nothing while the first
            // result is still pending.
            showAerosProfile()
        }
    }

    override fun onClick(view: View?) {
        // Rows store their CropAction under R.id.data. A rootContainer click navigates to the
        // detail screen, a crop_vh_container click opens the bottom sheet, and any other id is
        // ignored.
        when (view?.id) {
            R.id.rootContainer -> {
                val diseaseAndRemedy = view.getTag(R.id.data) as CropAction
                openDiseaseDetail(diseaseAndRemedy)
            }

            R.id.crop_vh_container -> {
                val diseaseAndRemedy = view.getTag(R.id.data) as CropAction
                showActionDialog(diseaseAndRemedy)
            }
        }
    }
}
