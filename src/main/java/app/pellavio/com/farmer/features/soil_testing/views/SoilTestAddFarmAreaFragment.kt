/*
 * Lets the user choose a cultivated area and a land unit for the current soil-test observation,
 * saves both, then moves on to the advisory screen. When the view is ready it loads land units.
 * When they arrive it resolves the crop from the activity-scoped BrateRoViewModel, binds the crop,
 * restores any saved area and unit, and only then wires the click listeners. Area and unit live in
 * fragment fields, and the update helpers copy them into the views. A successful save writes both
 * values onto currentObservation, clears advisories and rearranges the back stack so the advisory
 * fragment is shown.
 */
package app.pellavio.com.farmer.features.soil_testing.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.compound_views.ProgressView
import databinding.AddFarmAreaBinding as FragmentAddFarmAreaBinding
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.land_unit.data.LandInfo
import app.pellavio.com.farmer.features.soil_testing.data.SoilCardObservationData
import app.pellavio.com.farmer.features.land_unit.viewmodel.LandUnitsViewModel
import app.pellavio.com.farmer.features.soil_testing.viewmodel.BrateRoViewModel
import app.pellavio.com.farmer.utilities.ImageUtils
import com.google.gson.JsonObject
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.FragmentTransactionData
import networkresult.Resource

class SoilTestAddFarmAreaFragment :
    BaseSoilTestFragment<FragmentAddFarmAreaBinding>(),
    View.OnClickListener {

    /**
     * Activity-scoped, so currentObservation and advisories are shared with other fragments of the
     * same activity.
     */
    private val brateRoViewModel: BrateRoViewModel by activityViewModels()
    private val landUnitsViewModel: LandUnitsViewModel by viewModels()

    /**
     * Stays null until land units arrive; while null, the id and name lookups below give null.
     */
    private var landInfoList: List<LandInfo>? = null
    /**
     * Holds "Acre", "Hectare" or "Gunta". The same literals are matched in onClick, normalizeUnit,
     * updateUnitButtons and updateUnitDisplay, so a spelling change must be made in all of them.
     */
    private var selectedUnit: String = "Acre"
    /**
     * Moves in steps of 0.5, which binary floats hold exactly, so comparisons against 0.5 stay
     * stable.
     */
    private var cultivatedArea: Float = 0.5f

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var imageUtils: ImageUtils

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddFarmAreaBinding =
        FragmentAddFarmAreaBinding::inflate

    override val screenName: String
        get() = "ScreenSoilTestAddFarmArea"

    override fun onViewReady(savedData: Bundle?) {
        enableBackNavigation()
        setActionBarTitle(getString(R.string.add_farm_area))
        observeLandUnits()
    }

    /**
     * Called only from restoreSavedState, so taps do nothing until a crop has resolved.
     */
    private fun setClickListeners(farmBinding: FragmentAddFarmAreaBinding) {
        with(farmBinding.addFarmAreaViewGroup) {
            minusImg.setOnClickListener(this@SoilTestAddFarmAreaFragment)
            plusImg.setOnClickListener(this@SoilTestAddFarmAreaFragment)
        }
        farmBinding.acre.setOnClickListener(this)
        farmBinding.hectare.setOnClickListener(this)
        farmBinding.gunta.setOnClickListener(this)
        farmBinding.goAheadforAdvice.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.minusImg -> decreaseArea()
            R.id.plusImg -> increaseArea()
            R.id.acre -> selectUnit("Acre")
            R.id.hectare -> selectUnit("Hectare")
            R.id.gunta -> selectUnit("Gunta")
            R.id.goAheadforAdvice -> proceedToAdvice()
        }
    }

    private fun decreaseArea() {
        // Floor of 0.5: a tap at 1.0 gives 0.5, and a tap at 0.5 is ignored.
        if (cultivatedArea > 0.5f) {
            cultivatedArea -= 0.5f
            updateAreaDisplay(binding)
        }
    }

    private fun increaseArea() {
        // No upper bound is applied.
        cultivatedArea += 0.5f
        updateAreaDisplay(binding)
    }

    private fun selectUnit(unit: String) {
        selectedUnit = unit
        updateUnitButtons(binding)
    }

    private fun proceedToAdvice() {
        // Returns without saving when the land units have not loaded or there is no current
        // observation.
        val landUnitId = findLandUnitId(selectedUnit) ?: return
        val id = brateRoViewModel.currentObservation?.id ?: return
        submitCultivatedArea(id, landUnitId)
    }

    private fun submitCultivatedArea(id: Long, landUnitId: Long) {
        // Each tap starts a new request with its own observer, tied to the view lifecycle.
        brateRoViewModel.updateSingleObservation(
            reportId = id,
            jsonObject =
                JsonObject().apply {
                    addProperty("cultivated_area", cultivatedArea)
                    addProperty("land_unit", landUnitId)
                }
        ).observe(viewLifecycleOwner) { state ->
            handleSubmitState(state, landUnitId)
        }
    }

    private fun handleSubmitState(
        state: Resource<SoilCardObservationData>,
        landUnitId: Long
    ) {
        when (state) {
            is Resource.Loading -> showProgress(binding.progressBarView, true)

            is Resource.Success -> {
                hideProgress(binding.progressBarView, true)
                // Updates the local copy so restoreSavedState shows these values on a later visit.
                brateRoViewModel.currentObservation?.apply {
                    this.cultivatedArea = this@SoilTestAddFarmAreaFragment.cultivatedArea.toDouble()
                    this.landUnitId = landUnitId
                }
                // Cleared on every successful save, so advisories from the old area and unit are
                // not carried over.
                brateRoViewModel.advisories = null
                navigateToAdvisory()
            }

            is Resource.Error -> {
                hideProgress(binding.progressBarView, true)
                sendRestRequest(state.error, state.code)
            }
        }
    }

    private fun navigateToAdvisory() {
        val activity = requireActivity()
        val fragmentManager = parentFragmentManager
        // Pops this screen before looking for an existing advisory fragment, so that lookup runs
        // against the stack without this entry.
        fragmentManager.popBackStackImmediate()
        val existingFragment =
            fragmentManager.findFragmentByTag("SoilTestAdvisoryFragment")
        // Pops one more entry only if a crop-selection fragment is found. A new advisory fragment
        // is pushed only when none exists.
        popCropSelectionFragment(fragmentManager)
        if (existingFragment == null) {
            fragmentHandler.navigate(
                activity,
                FragmentTransactionData("SoilTestAdvisoryFragment")
            )
        }
    }

    /**
     * Runs only after land units load, because restoreSavedState needs landInfoList to map a saved
     * unit id to a name. A null crop leaves the screen unbound and without listeners.
     */
    private fun loadCrop() {
        lifecycleScope.launch {
            val crop = brateRoViewModel.resolveCrop()
            if (crop != null) {
                bindCrop(crop)
                // Restore comes before the display updates so they show the restored values.
                restoreSavedState(binding)
                updateAreaDisplay(binding)
                updateUnitButtons(binding)
            }
        }
    }

    private fun bindCrop(crop: Crop) {
        with(binding) {
            cropName.text = crop.displayName
            lifecycleScope.launch {
                frescoUtils.bindFrescoImage(
                    cropIcon,
                    ImageRequest(
                        url = imageUtils.getImageUrlFromData(
                            crop.data,
                            2
                        ),
                        placeholderResId = R.drawable.ic_crop_placeholder
                    )
                )
            }
        }
    }

    /**
     * Example: a saved unit id whose name is "acre" becomes "Acre", and area 2.0 becomes 2.0f with
     * the "change" title. An area of 0.0 keeps the 0.5 default but still applies the unit. An
     * unknown id restores nothing and keeps the original title.
     */
    private fun restoreSavedState(farmBinding: FragmentAddFarmAreaBinding) {
        val savedObservation = brateRoViewModel.currentObservation
        val landUnitId = savedObservation?.landUnitId
        val area = savedObservation?.cultivatedArea

        if (landUnitId != null && area != null) {
            val unitName = findUnitName(landUnitId)
            if (unitName != null) {
                selectedUnit = unitName
                if (area != 0.0) {
                    cultivatedArea = area.toFloat()
                }
                setActionBarTitle(getString(R.string.change_farm_area))
            }
        }

        updateMinusIcon(farmBinding)
        // The plus icon is always shown active because there is no maximum.
        farmBinding.addFarmAreaViewGroup.plusImg.setImageResource(R.drawable.ic_plus_activated)
        setClickListeners(farmBinding)
    }

    private fun updateAreaDisplay(farmBinding: FragmentAddFarmAreaBinding) {
        with(farmBinding.addFarmAreaViewGroup) {
            // Float.toString gives text such as "0.5" or "1.0", and updateMinusIcon compares
            // against that format.
            selectedLandAmount.text = cultivatedArea.toString()
        }
        updateMinusIcon(farmBinding)
    }

    /**
     * Any other value leaves the unit label unchanged.
     */
    private fun updateUnitDisplay(farmBinding: FragmentAddFarmAreaBinding) {
        val unitText = farmBinding.addFarmAreaViewGroup.selectedLandUnit
        when (selectedUnit) {
            "Gunta" -> unitText.text = getString(R.string.gunta)
            "Acre" -> unitText.text = getString(R.string.acre)
            "Hectare" -> unitText.text = getString(R.string.hectare)
        }
    }

    private fun findUnitName(landUnitId: Long): String? {
        // An id not in landInfoList gives null, as does a null list.
        return normalizeUnit(landInfoList?.firstOrNull { it.id == landUnitId }?.name)
    }

    private fun findLandUnitId(name: String): Long? {
        // Matches names case-insensitively, so a server name "ACRE" matches "Acre".
        return landInfoList?.first { it.name?.equals(name, ignoreCase = true) == true }?.id
    }

    // Any unit name other than Acre or Hectare is treated as Gunta
    private fun normalizeUnit(unit: String?): String? {
        // Returns the exact capitalization used elsewhere, so plain == comparisons on selectedUnit
        // work. A null name stays null.
        return unit?.let {
            when {
                it.equals("Acre", ignoreCase = true) -> "Acre"
                it.equals("Hectare", ignoreCase = true) -> "Hectare"
                else -> "Gunta"
            }
        }
    }

    /**
     * Highlights exactly one of the three buttons when selectedUnit holds a known value, then
     * refreshes the label.
     */
    private fun updateUnitButtons(farmBinding: FragmentAddFarmAreaBinding) {
        if (selectedUnit == "Acre") {
            farmBinding.acre.setBackgroundResource(R.drawable.green_outline_soft_solid_box)
        } else {
            farmBinding.acre.setBackgroundResource(R.drawable.rect_white_round)
        }

        if (selectedUnit == "Hectare") {
            farmBinding.hectare.setBackgroundResource(R.drawable.green_outline_soft_solid_box)
        } else {
            farmBinding.hectare.setBackgroundResource(R.drawable.rect_white_round)
        }

        if (selectedUnit == "Gunta") {
            farmBinding.gunta.setBackgroundResource(R.drawable.green_outline_soft_solid_box)
        } else {
            farmBinding.gunta.setBackgroundResource(R.drawable.rect_white_round)
        }
        updateUnitDisplay(farmBinding)
    }

    private fun updateMinusIcon(farmBinding: FragmentAddFarmAreaBinding) {
        with(farmBinding.addFarmAreaViewGroup) {
            // Reads the displayed text rather than cultivatedArea. When called from
            // restoreSavedState the text may be stale, and the updateAreaDisplay call that follows
            // in loadCrop sets the icon again.
            if (selectedLandAmount.text != "0.5") {
                minusImg.setImageResource(R.drawable.ic_minus_activated)
            } else {
                minusImg.setImageResource(R.drawable.ic_minus)
            }
        }
    }

    private fun observeLandUnits() {
        val progressView = binding.progressBarView
        showProgress(progressView, true)
        // A null list is stored as is, and the crop is still loaded.
        landUnitsViewModel.getLandUnits().observe(viewLifecycleOwner) { units ->
            handleLandUnits(progressView, units)
        }
    }

    private fun handleLandUnits(
        progressView: ProgressView,
        units: List<LandInfo>?
    ) {
        hideProgress(progressView, true)
        landInfoList = units
        loadCrop()
    }

    private fun popCropSelectionFragment(fragmentManager: FragmentManager): FragmentManager {
        fragmentManager.findFragmentByTag("SoilTestCropSelectionFragment")?.apply {
            fragmentManager.popBackStackImmediate()
        }
        return fragmentManager
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Creates the fragment with the given bundle, which may be null, as its arguments.
         */
        fun newInstance(bundle: Bundle?) =
            SoilTestAddFarmAreaFragment().apply { this.arguments = bundle }
    }
}
