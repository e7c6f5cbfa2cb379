/*
 * Collects nitrogen, phosphorous and potassium amounts plus a land unit and size, checks them, and
 * asks a view model for a recommended fertilizer mix that it shows in up to three result rows. The
 * three nutrient fields and the land fields are shared state: validateInputs writes the parsed
 * nutrients, and both the calculation request and saving read them afterwards, so each of those
 * paths validates first. Land size and unit change through the plus, minus and radio controls,
 * which update the labels at once. Clicks and radio changes all arrive at one listener each and
 * are dispatched by view id.
 */
package app.pellavio.com.farmer.features.fertilizer_calculator.views

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import databinding.FertilizerCalculatorBinding as FragmentFertilizerCalculatorBinding
import databinding.LandInfoBinding2
import databinding.ProductItemBinding
import app.pellavio.com.farmer.features.fertilizer_calculator.data.FertilizerProduct
import app.pellavio.com.farmer.features.fertilizer_calculator.viewmodel.FertilizerCalculationViewModel
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DecimalInputFilter
import app.pellavio.com.farmer.utilities.DialogUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import app.navigation.ActivityTransactionData

class FertilizerCalculatorFragment :
FertilizerCalculatorFragmentBase<FragmentFertilizerCalculatorBinding>(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {
    companion object {
        fun create() = FertilizerCalculatorFragment()
    }
    @Inject
    lateinit var dialogUtils: DialogUtils
    @Inject
    lateinit var shareContentUtils: ShareContentUtils
    private val viewModel: FertilizerCalculationViewModel by viewModels()
    /**
     * The three nutrient fields hold only the values parsed by the last successful validateInputs
     * call, not the live text in the inputs.
     */
    private var nitrogen = 0f
    private var phosphorous = 0f
    private var potassium = 0f
    /**
     * Key string that onCheckedChanged sets and updateUnitLabel maps to a localized label; it is
     * also sent unchanged to the view model.
     */
    private var landUnit: String = "Acre"
    /**
     * Moves in steps of 0.5 from a start of 1.0, and those values are exact in a float, so the
     * zero checks elsewhere can use plain equality.
     */
    private var landSize = 1f

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFertilizerCalculatorBinding =
        FragmentFertilizerCalculatorBinding::inflate

    override val screenName: String
        get() = "ScreenFertCalcultr"

    override fun onViewReady(savedInstanceState: Bundle?) {
        (requireActivity() as FertilizerCalculatorActivity).supportActionBar?.title =
            getString(R.string.fertilizer_calculator)
        // setupViews writes the raw "Acre" key into the unit label, so updateUnitLabel must run
        // after it to replace that with the localized text.
        setupViews(binding)
        updateUnitLabel(binding)

        // Saved values are restored only when the stored nitrogen is zero or more; phosphorous and
        // potassium are not checked on their own.
        if (appPreference.nitrogen >= 0f) {
            restoreSavedValues(appPreference)
        }
    }

    private fun setupViews(binding: FragmentFertilizerCalculatorBinding) {

        with(binding.nitrogenInput) {
            inputLayout.hint = getString(R.string.nitrogen_short)
            configureInputField(editText)
        }

        with(binding.phosphorusInput) {
            inputLayout.hint = getString(R.string.phosphorous_short)
            configureInputField(editText)
        }

        with(binding.potassiumInput) {
            inputLayout.hint = getString(R.string.potassium_short)
            configureInputField(editText)
        }

        // Both buttons start with the non-activated icons; updateLandSizeViews switches them on
        // the first size change.
        with(binding.landInfoParentContainer) {
            selectedLandUnit.text = landUnit
            selectedLandAmount.text = landSize.toString()
            minusImage.setImageResource(R.drawable.ic_minus)
            plusImage.setImageResource(R.drawable.ic_plus_circle)
        }

        applyLanguageImages(binding)
        setClickListeners(binding)

    }

    private fun configureInputField(editText: TextInputEditText) {
        editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            filters = arrayOf<InputFilter>(DecimalInputFilter(5, 2))
        }
    }

    private fun setClickListeners(binding: FragmentFertilizerCalculatorBinding) {
        binding.landInfoParentContainer.minusImage.setOnClickListener(this)
        binding.landInfoParentContainer.plusImage.setOnClickListener(this)
        binding.reset.setOnClickListener(this)
        binding.save.setOnClickListener(this)
        binding.unitRadioGroup.setOnCheckedChangeListener(this)
        binding.npkFertilizerVideo.setOnClickListener(this)
        binding.calculate.setOnClickListener(this)
        binding.freeSoilReportImg.setOnClickListener(this)
        binding.shareWhatsappLayout.setOnClickListener(this)
    }

    /**
     * Picks the Hindi drawables only when the stored language is exactly "hi"; every other value
     * gets the default images.
     */
    private fun applyLanguageImages(binding: FragmentFertilizerCalculatorBinding): AppPreferences =
        appPreference.apply {
            if (language == "hi") {
                binding.freeSoilReportImg.setImageResource(R.drawable.ic_free_soil_hindi)
                binding.npkFertilizerVideo.setImageResource(R.drawable.ic_fertilizer_hindi)
            } else {
                binding.npkFertilizerVideo.setImageResource(R.drawable.ic_npkfertilizer)
                binding.freeSoilReportImg.setImageResource(R.drawable.ic_freesoil)
            }
        }

    private fun restoreSavedValues(appPreference: AppPreferences): FragmentFertilizerCalculatorBinding =
        binding.apply {
            nitrogenInput.editText.setText(appPreference.nitrogen.toString())
            phosphorusInput.editText.setText(appPreference.phosphorous.toString())
            potassiumInput.editText.setText(appPreference.potassium.toString())
        }

    /**
     * A landUnit outside the three known keys leaves the label's current text unchanged.
     */
    private fun updateUnitLabel(binding: FragmentFertilizerCalculatorBinding) : TextView = with(binding) {
        landInfoParentContainer.selectedLandUnit.apply {
            when (landUnit) {
                "Acre" -> text =
                    getString(
                        R.string.acre
                    )

                "Hectare" -> text =
                    getString(
                        R.string.hectare
                    )

                "Gunta" -> text =
                    getString(
                        R.string.gunta
                    )
            }
        }
    }

    private fun increaseLandSize() {
        landSize += 0.5f
        updateLandSizeViews(binding)
    }

    /**
     * The positive check stops the size below zero: from 1.0 two taps give 0.5 and then 0.0, after
     * which further taps do nothing.
     */
    private fun decreaseLandSize() {
        if (landSize > 0f) {
            landSize -= 0.5f
            updateLandSizeViews(binding)
        }
    }

    /**
     * Both icons switch together: the activated pair shows for any non-zero size, and the plain
     * pair shows once the text reads "0.0", which is what 0f.toString() gives.
     */
    private fun updateLandSizeViews(binding: FragmentFertilizerCalculatorBinding): LandInfoBinding2 = binding.landInfoParentContainer.apply {
        selectedLandAmount.text = landSize.toString()
        if (selectedLandAmount.text != "0.0") {
            minusImage.setImageResource(R.drawable.ic_minus_activated)
            plusImage.setImageResource(R.drawable.ic_plus_activated)
        } else {
            minusImage.setImageResource(R.drawable.ic_minus)
            plusImage.setImageResource(R.drawable.ic_plus_circle)
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast appears per
     * attempt. A lone "." is rejected because toFloat cannot parse it and would throw. On success,
     * text such as "12.5" becomes 12.5f in the matching field.
     */
    private fun validateInputs(binding: FragmentFertilizerCalculatorBinding): Boolean {
        val nitrogenInput = binding.nitrogenInput.editText.text.toString()
        val phosphorousInput = binding.phosphorusInput.editText.text.toString()
        val potassiumInput = binding.potassiumInput.editText.text.toString()

        when {
            nitrogenInput.isEmpty() || nitrogenInput == "." -> {
                appUtilities.showToast(getString(R.string.enter_nitrogen))
                return false
            }

            phosphorousInput.isEmpty() || phosphorousInput == "." -> {
                appUtilities.showToast(getString(R.string.enter_phosphorous))
                return false
            }

            potassiumInput.isEmpty() || potassiumInput == "." -> {
                appUtilities.showToast(getString(R.string.enter_potassium))
                return false
            }

            landSize == 0f -> {
                appUtilities.showToast(getString(R.string.please_enter_land_size))
                return false
            }
        }

        // These fields are assigned only after every check has passed, so a failed attempt keeps
        // the previous values.
        nitrogen = nitrogenInput.toFloat()
        phosphorous = phosphorousInput.toFloat()
        potassium = potassiumInput.toFloat()
        return true
    }

    /**
     * Depends on the nutrient fields set by validateInputs. Observing with viewLifecycleOwner ties
     * delivery to the view's lifetime, and each call starts a new observation on the returned
     * object.
     */
    private fun requestFertilizerCalculation() {
        showProgress(binding.progressBarView)

        viewModel.fetchProducts(
            nitrogen,
            phosphorous,
            potassium,
            landUnit,
            landSize
        ).observe(viewLifecycleOwner) {
            handleCalculationResult(it)
        }
    }

    /**
     * The pair's first value is treated as an HTTP status code, and only 200 leads to the product
     * rows. Any other code is passed to handleHttpError, and the rows are left as they were.
     */
    private fun handleCalculationResult(result: Pair<Int, List<FertilizerProduct>?>) {
        hideProgress(binding.progressBarView)

        if (result.first == 200) {
            showResultItems(binding, result.second)
        } else {
            appUtilities.handleHttpError(result.first, requireActivity())
        }
    }

    /**
     * A null or empty list hides the mix container and returns early, while the share layout keeps
     * whatever visibility it had.
     */
    private fun showResultItems(binding: FragmentFertilizerCalculatorBinding, products: List<FertilizerProduct>?) {
        if (products.isNullOrEmpty()) {
            binding.recommendedMixContainer.visibility = View.GONE
            return
        }

        with(binding) {
            recommendedMixContainer.visibility = View.VISIBLE
            shareWhatsappLayout.visibility = View.VISIBLE

            // All three rows are hidden before binding, so a shorter result does not leave rows
            // from an earlier result showing.
            resultItem1.contentLayout.visibility = View.GONE
            resultItem2.contentLayout.visibility = View.GONE
            resultItem3.contentLayout.visibility = View.GONE

            // Only indices 0 to 2 are bound, so products past the third are skipped. The focus
            // request then runs once per product, bringing the container into view.
            for (index in products.indices) {
                when (index) {
                    0 -> bindProductItem(resultItem1, products, index)
                    1 -> bindProductItem(resultItem2, products, index)
                    2 -> bindProductItem(resultItem3, products, index)
                }

                // for scroll to correct position
                binding.recommendedMixContainer.parent.requestChildFocus(
                    binding.recommendedMixContainer,
                    binding.recommendedMixContainer
                )
            }
        }
    }

    /**
     * Each missing name, amount or company falls back to the not-available string. Otherwise the
     * amount text is joined directly to the unit with no space, so an amount printing as "25" with
     * unit "kg" shows "25kg".
     */
    private fun bindProductItem(
        productItem: ProductItemBinding,
        products: List<FertilizerProduct>,
        index: Int
    ) {
        with(productItem) {
            contentLayout.visibility = View.VISIBLE
            productName.text = products[index].name ?: getString(R.string.not_available)
            val amount = products[index].amount?.toString()
            productAmount.text = if (amount.isNullOrEmpty()) {
                getString(R.string.not_available)
            } else {
                amount + products[index].unit
            }
            companyName.text = products[index].company?.name ?: getString(R.string.not_available)
        }
    }

    private fun setUnit(unit: String) {
        landUnit = unit
        updateUnitLabel(binding)
    }

    private fun showVideoDialog() {
        dialogUtils.showYouTubeVideo(
            requireActivity(),
            this,
            "B4dgtPwsiII"
        )
    }

    private fun openBrateRoScreen() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "BrateRoActivity",
                null
            )
        )
    }

    /**
     * The event is tracked on every tap, including taps where validation then fails and no request
     * is sent.
     */
    private fun onCalculateClicked() {
        mixpanelUtils.trackEvent(
            "Fertilizer Calculated",
            hashMapOf("isTouchpoint" to true))

        val validationCheck = validateInputs(binding)
        if (validationCheck) {
            deviceUtils.hideKeyboard(
                requireContext(),
                requireView()
            )
            requestFertilizerCalculation()
        }
    }

    private fun onClearClicked() {
        clearInputs(binding)
    }

    /**
     * Focus is cleared along with the text so no field stays active while the keyboard is hidden;
     * the land size and unit are left unchanged.
     */
    private fun clearInputs(binding: FragmentFertilizerCalculatorBinding) {
        with(binding) {
            nitrogenInput.editText.apply {
                text?.clear()
                clearFocus()
            }
            phosphorusInput.editText.apply {
                text?.clear()
                clearFocus()
            }
            potassiumInput.editText.apply {
                text?.clear()
                clearFocus()
            }
        }
        deviceUtils.hideKeyboard(requireContext(), requireView())
    }

    /**
     * Validation runs first so the stored values are the freshly parsed floats rather than raw
     * text; if it fails, nothing is saved and no "saved" toast appears.
     */
    private fun saveInputs() {
        val validationCheck = validateInputs(binding)
        if (validationCheck) {
            deviceUtils.hideKeyboard(requireContext(), requireView())
            appUtilities.showToast(getString(R.string.saved))
            storeResult(appPreference)
        }
    }

    /**
     * Shares only the fixed message resource; the calculated products are not included in the
     * text.
     */
    private fun shareResult() {
        val requireContext = requireContext()
        val string = getString(R.string.fertilizer_calculator_share_message)
        shareContentUtils.shareTextToWhatsApp(requireContext, string)
    }

    private fun storeResult(sharedPref: AppPreferences) {
        sharedPref.saveNutrients(nitrogen, phosphorous, potassium)
    }

    /**
     * Checked ids outside the three unit buttons are ignored, leaving the unit as it was.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.hectare -> setUnit("Hectare")
            R.id.acre -> setUnit("Acre")
            R.id.gunta -> setUnit("Gunta")
        }
    }

    /**
     * A null view or an id not listed here does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.save -> saveInputs()
            R.id.reset -> onClearClicked()
            R.id.plusImg -> increaseLandSize()
            R.id.minusImg -> decreaseLandSize()
            R.id.calculate -> onCalculateClicked()
            R.id.npkFertilizerVideo -> showVideoDialog()
            R.id.freeSoilReportImg -> openBrateRoScreen()
            R.id.shareWhatsappLayout -> shareResult()
        }
    }

    /**
     * Hides the keyboard whenever the fragment pauses, so it does not stay open over the next
     * screen.
     */
    override fun onPause() {
        super.onPause()
        deviceUtils.hideKeyboard(requireContext(), requireView())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
