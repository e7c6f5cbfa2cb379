/*
 * Shows a farmer's land details as a spinner of land units plus three decimal fields (total,
 * leased-in and leased-out land), and saves them. onViewReady sets up the toolbar with a save
 * action, attaches input filters and listeners, then observes the land units from
 * LandUnitsViewModel. Each emission rebuilds the unit lists and prefills the form from the stored
 * user profile. Picking a spinner item stores the unit id. Tapping save checks the network, builds
 * a JSON body from that id and the parsed fields, sends it through FarmerInfoViewModel and acts on
 * the returned response code.
 */
package app.pellavio.com.farmer.features.land_unit.views

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import databinding.LandInfoBinding as FragmentLandInfoBinding
import app.pellavio.com.farmer.features.land_unit.data.LandInfo
import app.pellavio.com.farmer.features.land_unit.viewmodel.LandUnitsViewModel
import app.pellavio.com.farmer.features.user_profile.data.UserProfile
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.DecimalInputFilter
import app.pellavio.com.farmer.utilities.DeviceUtils
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * The fragment is its own click listener for the toolbar action and its own selection listener for
 * the spinner; setupListeners wires both.
 */
@AndroidEntryPoint
class LandInfoFragment : HiltLandFragmentBase<FragmentLandInfoBinding>(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Set only by onItemSelected. While it is null, saving reloads the units instead of
     * submitting. populateFields declares a local with the same name that does not touch this
     * field.
     */
    private var landUnitId: Long? = null
    /**
     * Kept parallel to landUnitNames: both are rebuilt from the same emitted list in the same
     * order, so a spinner position indexes this list directly.
     */
    private var landUnits: ArrayList<LandInfo> = ArrayList()
    private val landUnitNames = ArrayList<String>()

    private val farmerInfoViewModel: FarmerInfoViewModel by viewModels()
    private val landUnitsViewModel: LandUnitsViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLandInfoBinding
        get() = FragmentLandInfoBinding::inflate

    override val screenName: String get() = "ScreenLandDetails"

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupToolbar(
            toolBar = this.binding.root,
            title = getString(R.string.land_details),
            showAction = true,
            actionText = getString(R.string.save_data),
            showSearch = false
        )
        setupListeners()
        loadLandUnits()
    }

    private fun populateFromUser() {
        // With no stored user or profile, populateFields is skipped, so the spinner gets no
        // adapter and the fields stay empty.
        appPreference.user?.userProfile?.let {
            populateFields(it)
        }
    }

    private fun loadLandUnits() {
        landUnitNames.clear()

        // Every emission replaces both lists and re-runs the prefill, so a later emission also
        // resets the spinner selection and field text to the stored profile.
        landUnitsViewModel.getLandUnits().observe(viewLifecycleOwner) { list ->
            this.landUnits = ArrayList(list)
            landUnitNames.clear()
            list.forEach { item ->
                landUnitNames.add(item.name ?: "")
            }
            populateFromUser()
        }
    }

    private fun populateFields(profile: UserProfile) {
        var landUnitId: Long? = null
        binding.apply {
            // A new adapter is built on each call, wrapping the shared landUnitNames list.
            setupSpinner(landUnitNames)
            var landUnitPosition = 0
            for (index in landUnits.indices) {
                val landUnit = landUnits[index]
                if (landUnit.id == profile.landUnit) {
                    landUnitId = landUnit.id
                    landUnitPosition = index
                    landUnitsSpinner.setSelection(landUnitPosition, true)
                }
                if (landUnitId == null)
                    landUnitsSpinner.setSelection(1, true)
            }
            profile.totalLeasedLand?.let {
                // Locale.US keeps '.' as the decimal separator, matching the String.toFloat
                // parsing used on save; for example, 3.456 is shown as "3.46".
                tLand.setText(String.format(Locale.US, "%.2f", it))
                tLand.setTextColor(Color.parseColor("#464646"))
            }
            profile.leasedInLand?.let {
                liLand.setText(String.format(Locale.US, "%.2f", it))
                liLand.setTextColor(Color.parseColor("#464646"))
            }
            profile.leasedOutLand?.let {
                loLand.setText(String.format(Locale.US, "%.2f", it))
                loLand.setTextColor(Color.parseColor("#464646"))
            }
        }
    }

    private fun setupSpinner(landUnits: ArrayList<String>?) {
        activity?.let { activity ->
            if (isAdded && landUnits != null) {
                val landUnitsAdapter =
                    ArrayAdapter(
                        requireContext(),
                        R.layout.template_spinner_text,
                        landUnits
                    )
                landUnitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                this.binding.landUnitsSpinner.adapter = landUnitsAdapter
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        binding.apply {
            applyDecimalFilter(tLand)
            applyDecimalFilter(liLand)
            applyDecimalFilter(loLand)
            landUnitsSpinner.onItemSelectedListener = this@LandInfoFragment
            toolbarBinding.action.setOnClickListener(this@LandInfoFragment)
        }
    }

    private fun applyDecimalFilter(editText: EditText) {
        // Requests a numeric keyboard that also allows a decimal point.
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        editText.filters = arrayOf<InputFilter>(DecimalInputFilter(5, 2))
    }

    private fun submitLandInfo() {

        if (landUnitId == null) {
            // No unit is chosen yet, so nothing is sent. Reloading re-runs the spinner setup and
            // prefill instead.
            loadLandUnits()
        } else {
            showProgress(binding.progressBar)
            val landInfoJsonObject = JsonObject().apply {
                val totalLand = parseTotalLand(binding)
                val leasedInLand = parseLeasedInLand(binding)
                val leasedOutLand = parseLeasedOutLand(binding)

                // The chosen unit id is attached to all three amounts, so total, leased-in and
                // leased-out land share one unit.
                landUnitId?.let { id ->
                    addProperty("total_leased_land_unit", id)
                    addProperty("leased_in_land_unit", id)
                    addProperty("leased_out_land_unit", id)
                }
                addProperty("total_leased_land", totalLand)
                addProperty("leased_in_land", leasedInLand)
                addProperty("leased_out_land", leasedOutLand)
            }

            this@LandInfoFragment.farmerInfoViewModel.updateUserProfile(landInfoJsonObject)
                .observe(viewLifecycleOwner) { responseCode ->
                    hideProgress(binding.progressBar)
                    // 202 (Accepted) means the land details were saved
                    if (responseCode == 202) {
                        // Flags the profile as changed before leaving the screen, and only on a
                        // 202 response; any other code goes to handleHttpError.
                        appPreference.setUserLandModified(true)
                        activity?.onBackPressed()
                    } else {
                        appUtilities.handleHttpError(responseCode, requireActivity())
                    }
                }
        }
    }

    private fun parseTotalLand(landInfoBinding: FragmentLandInfoBinding): Float {
        // Empty text or a lone "." both become 0f, because toFloat would throw on either. For
        // example, "12.5" gives 12.5f and "" gives 0f.
        return if (landInfoBinding.tLand.text.toString().isNotEmpty() && landInfoBinding.tLand.text.toString() != "." ) {
            landInfoBinding.tLand.text.toString().toFloat()
        } else 0f
    }

    private fun parseLeasedInLand(landInfoBinding: FragmentLandInfoBinding): Float {
        // Same empty and "." rule as parseTotalLand, applied to the leased-in field.
        return if (landInfoBinding.liLand.text.toString().isNotEmpty() && landInfoBinding.liLand.text.toString() != "." ) {
            landInfoBinding.liLand.text.toString().toFloat()
        } else 0f
    }

    private fun parseLeasedOutLand(landInfoBinding: FragmentLandInfoBinding): Float {
        // Same empty and "." rule as parseTotalLand, applied to the leased-out field.
        return if (landInfoBinding.loLand.text.toString().isNotEmpty() && landInfoBinding.loLand.text.toString() != ".") {
            landInfoBinding.loLand.text.toString().toFloat()
        } else 0f
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.action -> {
                // Submitting needs a connection. Without one, only a toast is shown and no request
                // is made.
                if (deviceUtils.isNetworkConnected()) {
                    submitLandInfo()
                } else appUtilities.showToast(getString(R.string.no_internet))
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.landUnitsSpinner -> {
                // Guards the index into landUnits when the list has not been filled yet.
                if (landUnitNames.isEmpty()) return
                landUnitId = landUnits[position].id
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen is paused, for example when leaving after a
        // save.
        deviceUtils.hideKeyboard(context, this.view)
    }


    companion object {
        private val TAG = LandInfoFragment::class.java.simpleName

        /**
         * Takes no arguments; the fragment reads everything it needs from view models and stored
         * preferences.
         */
        fun newInstance(): LandInfoFragment = LandInfoFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
