/*
 * Shows how far a farmer's application forms have been filled in. onCreate reads the phone number
 * from the arguments, so it must run before onViewReady, which shows that number, asks the view
 * model for the form status and then observes the result. Each Loading, Success or Error state
 * from the LiveData goes to handleUiState. On success, the result is stored in formStatus and each
 * of the four form sections is bound to its own credit detail view.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import databinding.ApplicationDetailStatusBinding as FragmentApplicationDetailStatusBinding
import app.pellavio.com.farmer.features.passbook.compound_views.FarmerCreditDetailView
import app.pellavio.com.farmer.features.passbook.data.FormInfo
import app.pellavio.com.farmer.features.passbook.data.FormStatus
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import kotlin.math.roundToInt
import networkresult.Resource

class ApplicationDetailFragment :
    ApplicationDetailBase<FragmentApplicationDetailStatusBinding>() {

    private val viewModel: PassbookViewModel by viewModels()

    private var applicationId: Int = 0
    private var formStatus: FormStatus? = null
    private var phoneNumber = ""

    override val screenName: String
        get() = "ScreenPassbookApplicationDetail"

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.my_application))
        binding.farmerNumber.text =
            getString(R.string.registered_mobile_number, phoneNumber)
        // The request is made before observing, but LiveData hands the latest value to a new
        // observer, so a result that arrives first is not lost.
        viewModel.getFormStatus()
        observeViewModel()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentApplicationDetailStatusBinding get() =
        FragmentApplicationDetailStatusBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            applicationId = getInt("application_id")
            // When the key is absent, getString returns null and toString turns it into the text
            // "null".
            phoneNumber = getString("phoneNumber").toString()
        }
    }


    private fun handleUiState(state: Resource<Any>) {
        binding.progressBar.let { progressView ->
            when (state) {
                is Resource.Loading -> showProgress(progressView, true)
                is Resource.Success -> {
                    hideProgress(progressView, true)
                    // The cast assumes success data is a FormStatus; any other type throws a
                    // ClassCastException.
                    formStatus = state.data as FormStatus
                    bindStatusViews()
                }
                is Resource.Error -> {
                    hideProgress(progressView, true)
                    // Errors go to the base class with their code, and no status views are bound.
                    sendRestRequest(state.error, state.code)

                }
            }
        }
    }

    /**
     * A null section is skipped, which leaves its view as it was.
     */
    private fun bindStatusViews() = with(binding)
    {
        formStatus?.demographicDetails?.apply {
            demographicDetails.bindInfoToView(this)
        }
        formStatus?.landApplicationDetails?.apply {
            landDetails.bindInfoToView(this)
        }
        formStatus?.creditDetails?.apply {
            creditHistoryDetails.bindInfoToView(this)
        }
        formStatus?.financialDetails?.apply {
            loanDetails.bindInfoToView(this)
        }
    }

    /**
     * The bar uses the rounded percentage while the label shows the raw value, so 66.6 draws 67
     * but reads "66.6".
     */
    private fun FarmerCreditDetailView.bindInfoToView(formInfo: FormInfo) {
        updateProgress(
            percent = formInfo.formFilledPercentage.roundToInt(),
            inCompleted = formInfo.mandatoryFieldsFilled
        )
        setPercent("${formInfo.formFilledPercentage}")
        updateMandatoryText(
            formInfo.mandatoryFieldsFilled
        )
    }

    companion object {
        /**
         * The bundle is kept as it is and read later under the keys "application_id" and
         * "phoneNumber".
         */
        fun newInstance(arguments: Bundle?) = ApplicationDetailFragment().apply {
            this.arguments = arguments
        }
    }

    private fun observeViewModel() {
        // Tied to the view's lifecycle, so states arrive only while it is started.
        viewModel.formStatusLiveData.observe(viewLifecycleOwner) {
            handleUiState(it)
        }
    }

}
