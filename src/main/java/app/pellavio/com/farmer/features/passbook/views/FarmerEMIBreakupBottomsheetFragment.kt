/*
 * Shows a farmer's EMI breakdown in a bottom sheet by observing farmerInfo in the activity-scoped
 * PassbookViewModel. Each non-null value is cached and then drawn: the farmer header, the monthly
 * EMI, historical overdue and net demand as rupee text, and the farmer image. setupViews starts
 * that observation and makes the cross button dismiss the sheet. onCreate applies the custom
 * bottom-sheet dialog theme before the dialog is built.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.pellavio.com.farmer.R
import databinding.FarmerEmiDetailsBinding as BottomsheetGlFarmerEmiDetailsBinding
import app.pellavio.com.farmer.features.passbook.data.FarmerInfo
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import dagger.hilt.android.AndroidEntryPoint
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.farmer.ui.FarmerViewBinder

@AndroidEntryPoint
class FarmerEMIBreakupBottomsheetFragment :
    BaseBottomSheetFragment<BottomsheetGlFarmerEmiDetailsBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetGlFarmerEmiDetailsBinding =
        BottomsheetGlFarmerEmiDetailsBinding::inflate

    /**
     * Scoped to the activity, so this sheet reads the same farmerInfo instance that the activity's
     * other fragments set.
     */
    private val viewModel by activityViewModels<PassbookViewModel>()

    companion object {
        fun newInstance() = FarmerEMIBreakupBottomsheetFragment()
    }

    @Inject
    lateinit var frescoUtils: FrescoUtils

    /**
     * Holds the last non-null value from the view model; displayData reads it, not a parameter.
     */
    private var farmerInfo: FarmerInfo? = null

    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    /**
     * Does nothing while farmerInfo is still null, so calling it early leaves the layout
     * untouched.
     */
    private fun displayData() = binding.apply {
        farmerInfo?.let {
            FarmerViewBinder.bindFarmerInfo(
                farmerInfoBinding = farmerInfoLayout,
                context = requireContext(),
                farmerInfo = it
            )

            // Each amount is turned to text with toString before formatting, because the formatter
            // takes a string.
            monthlyEmi.setValue(amountUtilities.formatRupeesText(it.monthlyEmi.toString()))
            historicalEmi.setValue(amountUtilities.formatRupeesText(it.historicalOverdue.toString()))
            totalEmi.setValue(amountUtilities.formatRupeesText(it.netDemand.toString()))

            // Launched in the view lifecycle scope, so the image bind is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                val imageUrl = it.user?.image
                frescoUtils.bindFrescoImage(farmerInfoLayout.farmerImage, ImageRequest(imageUrl))
            }

        }
    }


    /**
     * Null updates are ignored, so the previously shown farmer stays on screen.
     */
    private fun onFarmerInfoChanged(farmerInfo: FarmerInfo?) {
        farmerInfo?.let {
            this.farmerInfo = it
            displayData()
        }
    }

    override fun setupViews() {
        observeViewModel()
        binding.cross.setOnClickListener(::onCloseClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    private fun observeViewModel() {
        // The fragment itself is the lifecycle owner here, so updates arrive only while the
        // fragment is at least started.
        viewModel.farmerInfo.observe(this, ::onFarmerInfoChanged)
    }

    override val screenName: String
        get() = "ScreenFarmerEmiBottomsheet"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }
}
