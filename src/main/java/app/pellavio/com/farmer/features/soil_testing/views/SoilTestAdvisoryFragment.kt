/*
 * Shows soil-test advice for one observation: a crop and farm-area card, a numbered list of
 * advisories and the first nearby soil lab. Each of the three parts is first read from the
 * activity-scoped BrateRoViewModel and fetched only when that cached value is null, so returning
 * to the screen reuses earlier results. Every fetch reports Resource states that toggle the shared
 * progress bar and pass errors to sendRestRequest. Taps from the help views, the crop card and the
 * lab card all go through the one onClick switch.
 */
package app.pellavio.com.farmer.features.soil_testing.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.MelvaLioBinding
import databinding.SoilTestAdvisoryBinding as FragmentSoilTestAdvisoryBinding
import app.pellavio.com.farmer.features.dehaat_centre.data.MelvaLio
import app.pellavio.com.farmer.features.land_unit.data.LandInfo
import app.pellavio.com.farmer.features.land_unit.viewmodel.LandUnitsViewModel
import app.pellavio.com.farmer.features.soil_testing.data.SoilCardObservationData
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestAdvisory
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestNearByData
import app.pellavio.com.farmer.features.soil_testing.viewmodel.BrateRoViewModel
import app.pellavio.com.farmer.utilities.ImageUtils
import app.galnetec.CustomerCareBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import app.diffutil.SoilTestAdvisoryDiffCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.list.ItemListAdapter
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.farmer.viewholders.ViewHolderTypes

/**
 * Acts as the click listener for its own views and for views in the crop-area and lab cards, which
 * are handed this instance.
 */
@AndroidEntryPoint
class SoilTestAdvisoryFragment : BaseSoilTestScreen<FragmentSoilTestAdvisoryBinding>(),
    View.OnClickListener {

    companion object {
        fun newInstance(): SoilTestAdvisoryFragment = SoilTestAdvisoryFragment()
    }

    @Inject
    lateinit var imageUtils: ImageUtils

    private lateinit var soilAdvisoryAdapter: ItemListAdapter<SoilTestAdvisory>
    private var observationData: SoilCardObservationData? = null
    /**
     * Set only in showNearByCentre, so the navigate and mobileNo taps do nothing until a lab has
     * been shown.
     */
    private var nearByData: SoilTestNearByData? = null
    /**
     * Stays 0L if neither the cached observation nor the arguments supply an id; both the card and
     * the advisory requests use this value.
     */
    private var observationId: Long = 0L
    /**
     * Kept apart from the adapter; setupAdvisoryList submits a copy of it.
     */
    private val adviceList = ArrayList<SoilTestAdvisory>()

    private val landUnitsViewModel: LandUnitsViewModel by viewModels()
    /**
     * Scoped to the activity, so its cached observation, lab and advisories outlive this
     * fragment's view.
     */
    private val brateRoViewModel: BrateRoViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSoilTestAdvisoryBinding =
        FragmentSoilTestAdvisoryBinding::inflate

    override val screenName: String
        get() = "ScreenSoilTestAdvisory"

    /**
     * The observation branch must run before the advisory branch, because observeObservation reads
     * the observationId it sets.
     */
    override fun onViewReady(backPressedCallback: Bundle?) {
        enableBackNavigation()
        setClickListeners(binding)
        brateRoViewModel.currentObservation?.let {
            // A null id leaves observationId at 0L.
            it.id?.let { id -> observationId = id.toLong() }
            observationData = it
            setCropAreaData(binding, it)
        } ?: run {
            // Bundle.getLong yields 0L when the key is absent.
            arguments?.let { extras -> observationId = extras.getLong("observation_id") }
            loadObservation()
        }
        brateRoViewModel.nearbyLabData?.let {
            showNearByCentre(it)
        } ?: observeNearByCentre()
        // With cached advisories the list is rebuilt with no request and no progress bar.
        brateRoViewModel.advisories?.let {
            setAdvisories(it)
            setupAdvisoryList()
        } ?: observeObservation()
    }

    private fun setCropAreaData(
        binding: FragmentSoilTestAdvisoryBinding,
        data: SoilCardObservationData
    ) {
        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // before resolveCrop returns. A null crop leaves the whole card unset, including the farm
        // area.
        viewLifecycleOwner.lifecycleScope.launch {
            val crop = brateRoViewModel.resolveCrop()
            crop?.let { c ->
                setAdvisoryTitle(c.displayName)
                showExpertAdviceText(binding, c.displayName)
                binding.cropAdvisory.cropAreaView.run {
                    setCropText(c.displayName.orEmpty())
                    // The crop image is set only when a URL is produced; otherwise the view keeps
                    // whatever it had.
                    imageUtils.getImageUrlFromData(c.data, 2)?.let { url -> setCropImage(url) }
                    setFarmAreaData(data)
                    setListeners(this@SoilTestAdvisoryFragment)
                }
            }
        }
    }

    /**
     * A null crop name is formatted as an empty string rather than as "null".
     */
    private fun showExpertAdviceText(binding: FragmentSoilTestAdvisoryBinding, cropName: String?) {
        binding.cropAdvisory.titleText.text =
            String.format(
                getString(
                    R.string.see_expert_advice_to_increase_wheat_productivity,
                    cropName.orEmpty()
                )
            )
    }

    /**
     * Runs each time advisories arrive and builds a fresh adapter every time rather than reusing
     * one.
     */
    private fun setupAdvisoryList() {
        binding.cropAdvisory.adviceList.run {
            layoutManager = LinearLayoutManager(requireContext())
            soilAdvisoryAdapter = ItemListAdapter(
                SoilTestAdvisoryDiffCallback(),
                ViewHolderTypes.ViewType.SOIL_TEST_ADVISORY.id
            )
            adapter = soilAdvisoryAdapter
            // A copy is submitted, so a later clear and addAll on adviceList cannot change the
            // list the adapter holds.
            soilAdvisoryAdapter.submitList(adviceList.toList())
        }
    }

    private fun setAdvisories(advisories: List<SoilTestAdvisory>) {
        adviceList.run {
            clear()
            addAll(advisories)
        }
    }

    /**
     * With a land unit id, the farm area is redrawn on every emission of that land unit; without
     * one it shows a dash.
     */
    private fun setFarmAreaData(data: SoilCardObservationData) {
        data.landUnitId?.let { unitId ->
            landUnitsViewModel.getLandUnitById(unitId.toLong()).observe(viewLifecycleOwner) { land ->
                setFarmAreaFromLandInfo(data, land)
            }
        } ?: run {
            binding.cropAdvisory.cropAreaView.setFarmArea(getString(R.string.dash_dash))
        }
    }


    private fun setAdvisoryTitle(cropName: String?) {
        setActionBarTitle(
            String.format(
                getString(R.string.soil_test_advisory_actionbar_title),
                cropName.orEmpty()
            )
        )
    }

    private fun observeObservation() {
        brateRoViewModel.loadSoilAdvisory(observationId).observe(viewLifecycleOwner) {
            onObservationState(it)
        }
    }

    /**
     * On success a null list becomes empty, items are numbered from 1 and the result is cached in
     * the view model so later visits skip the fetch.
     */
    private fun onObservationState(resource: Resource<List<SoilTestAdvisory>>) {
        when (resource) {
            is Resource.Loading -> {
                showProgress(binding.progressBarView)
            }

            is Resource.Success -> {
                hideProgress(binding.progressBarView)
                val list = resource.data.orEmpty()
                // Changes the items in place; for three advisories the counts become 1, 2 and 3.
                list.forEachIndexed { idx, item -> item.count = idx + 1 }
                brateRoViewModel.advisories = list
                setAdvisories(list)
                setupAdvisoryList()
            }

            is Resource.Error -> {
                hideProgress(binding.progressBarView)
                sendRestRequest(resource.error, resource.code)
            }
        }
    }

    /**
     * The request is started before the observer is attached.
     */
    private fun loadObservation() {
        brateRoViewModel.loadSingleObservationCard(observationId)
        brateRoViewModel.singleObservationCard.observe(viewLifecycleOwner) {
            onCardDataState(it)
        }
    }

    private fun onCardDataState(state: Resource<SoilCardObservationData>) {
        when (state) {
            is Resource.Loading -> {
                showProgress(binding.progressBarView)
            }
            is Resource.Success -> {
                hideProgress(binding.progressBarView)
                // Success with null data only hides the progress bar and leaves the card empty.
                state.data?.let { setCropAreaData(binding, it) }
            }
            is Resource.Error -> {
                hideProgress(binding.progressBarView)
                sendRestRequest(state.error, state.code)
            }
        }
    }

    private fun observeNearByCentre() {
        brateRoViewModel.loadSoilLabs().observe(viewLifecycleOwner) { onNearByState(it) }
    }

    /**
     * Only the first lab in the list is cached and shown. A null or empty list shows the empty
     * state instead.
     */
    private fun onNearByState(resource: Resource<List<SoilTestNearByData>>) {
        when (resource) {
            is Resource.Loading -> {
                showProgress(binding.progressBarView)
            }

            is Resource.Success -> {
                hideProgress(binding.progressBarView)
                val list = resource.data
                if (!list.isNullOrEmpty()) {
                    brateRoViewModel.updateNearbyLabData(list[0])
                    showNearByCentre(list[0])
                } else {
                    showEmptyCentreState()
                }
            }

            is Resource.Error -> {
                hideProgress(binding.progressBarView)
                sendRestRequest(resource.error, resource.code)
            }
        }
    }

    /**
     * Also stores the lab so that later map and dial taps can use it.
     */
    private fun showNearByCentre(centreData: SoilTestNearByData) {
        nearByData = centreData
        binding.dcView.run {
            setMelvaLio(toMelvaLio(centreData))
            updateCentreVisibility(this, centreData.phoneNumber)
            secondaryButton.setOnClickListener(this@SoilTestAdvisoryFragment)
        }
    }

    private fun setFarmAreaFromLandInfo(data: SoilCardObservationData, landInfo: LandInfo) {
        binding.cropAdvisory.cropAreaView.setFarmArea(
            data.cultivatedArea?.let {
                // For example, a cultivatedArea of 2.5 is shown as "2.50" followed by the land
                // unit's name. A null area shows a dash.
                String.format("%.2f %s", it.toDouble(), landInfo.name)
            } ?: getString(R.string.dash_dash)
        )
    }

    /**
     * Only name, distance, address and phone come from the lab; the id, the null field and both
     * coordinates are fixed. A null distance becomes an empty string.
     */
    private fun toMelvaLio(centreData: SoilTestNearByData): MelvaLio =
        MelvaLio(
            0L,
            centreData.name.orEmpty(),
            centreData.distance?.run { toString() }.orEmpty(),
            centreData.address.orEmpty(),
            null,
            0.0,
            0.0,
            centreData.phoneNumber
        )

    /**
     * Leaves the name text visible and hides the detail group.
     */
    private fun showEmptyCentreState() {
        binding.dcView.run {
            nameText.visibility = View.VISIBLE
            detailsGroup.visibility = View.GONE
        }
    }

    /**
     * Any non-null phone shows the call button, even an empty one; only null hides it.
     */
    private fun updateCentreVisibility(centreBinding: MelvaLioBinding, phone: String?) {
        centreBinding.primaryButton.run {
            if (phone != null) {
                visibility = View.VISIBLE
                setOnClickListener(this@SoilTestAdvisoryFragment)
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Ids that are not listed here, or a null view, are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.needHelpView, R.id.needHelp -> showCustomerCare()

            R.id.actionText -> openAddFarmArea()

            // A missing location, or a coordinate list that does not have exactly two entries,
            // makes the tap do nothing.
            R.id.navigate -> {
                // coordinates are stored as [longitude, latitude]
                nearByData?.location
                    ?.coordinates
                    ?.takeIf { it.size == 2 }
                    ?.let { intentUtils.openMap(requireContext(), it[1], it[0]) }
            }

            R.id.mobileNo -> {
                // Dials only when the shown lab has a phone number.
                nearByData?.phoneNumber?.let { appUtilities.dialPhone(requireActivity(), it) }
            }
        }
    }

    /**
     * Only the two help views are wired here; the lab buttons get this listener in
     * showNearByCentre and updateCentreVisibility.
     */
    private fun setClickListeners(binding: FragmentSoilTestAdvisoryBinding) {
        binding.needHelpView.root.setOnClickListener(this)
        binding.needHelp.setOnClickListener(this)
    }

    private fun showCustomerCare() {
        CustomerCareBottomSheet().show(
            requireActivity().supportFragmentManager,
            "Customer Care Tag"
        )
    }

    private fun openAddFarmArea() {
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData("SoilTestAddFarmAreaFragment")
        )
    }

    /**
     * Detaches the adapter while the binding is still reachable, before super runs, so the
     * RecyclerView does not keep holding it after the view is gone.
     */
    override fun onDestroyView() {
        binding.cropAdvisory.adviceList.adapter = null
        super.onDestroyView()
    }
}
