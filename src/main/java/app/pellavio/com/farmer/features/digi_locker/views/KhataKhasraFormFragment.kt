/*
 * A form for adding or changing one khata/khasra number, where a zero "id" argument means add and
 * any other value means modify. In modify mode the title and label change, and the field is
 * prefilled from UserKhasraKhataViewModel.selectedKhata. Submitting checks the network, then
 * checks for a non-empty value, then builds a one-field JSON body. That body goes to either
 * updateKhasraKhataNumber or addKhasraKhata, and both report back through addResult. On success
 * the form shows a toast and returns to the khata list.
 */
package app.pellavio.com.farmer.features.digi_locker.views

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.pellavio.com.farmer.R
import databinding.KhataKhasraFormBinding as FragmentKhataKhasraFormBinding
import app.pellavio.com.farmer.features.delivery_address.compound_views.AddDeliveryAddressView
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserKhasraKhataViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.FragmentTransactionData
import networkresult.Resource

@AndroidEntryPoint
class KhataKhasraFormFragment: HiltSupportFragmentBaseD<FragmentKhataKhasraFormBinding>(), View.OnClickListener{
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentKhataKhasraFormBinding get() = FragmentKhataKhasraFormBinding::inflate
    override val screenName: String
        get() = "ScreenBankVerification"
    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Zero selects add mode. Any other value is the id sent with updates.
     */
    private var khataId=0L

    private val viewModel: UserKhasraKhataViewModel by activityViewModels()

    companion object {
        fun newInstance(bundle: Bundle?): KhataKhasraFormFragment =
            KhataKhasraFormFragment().apply {
                arguments = bundle
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            khataId=it.getLong("id")
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupViews()
        if(khataId!=0L){
            // Every emission of selectedKhata overwrites the field text with the stored number.
            viewModel.selectedKhata.observe(viewLifecycleOwner){khata ->
                khata?.let { obj ->
                    binding.khataNumber.addressData= obj.khasraKhataNumber
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.submit -> validateAndSubmit(binding)
        }
    }

    /**
     * The network is checked first, so while offline only the toast appears and no field error is
     * shown. An empty value shows the field's error and stops the submit.
     */
    private fun validateAndSubmit(binding: FragmentKhataKhasraFormBinding) {
        if (deviceUtils.isNetworkConnected()) {
            val isValid = binding.khataNumber.addressData.run {
                if (this.isNullOrEmpty()) {
                    binding.khataNumber.setViewVisibility(true)
                    false
                } else true
            }
            if (isValid) {
                val body = buildRequestBody(binding)
                submitForm(body)
            }
        } else {
            appUtilities.showToast(getString(R.string.no_internet))
        }
    }

    /**
     * For example, the entry 123/4 becomes {"khasra_khata_number":"123/4"}.
     */
    private fun buildRequestBody(binding: FragmentKhataKhasraFormBinding): JsonObject {
        val khataNumber = binding.khataNumber.addressData
        val jsonObject = JsonObject().apply {
            addProperty("khasra_khata_number", khataNumber)
        }
        return jsonObject
    }

    private fun setupViews() {
        binding.submit.setOnClickListener(this)
        if(khataId==0L) {
            setActionBarTitle(getString(R.string.khata_khasra_number))
        }else{
            setActionBarTitle(getString(R.string.modify_khata_khasra_number))
            binding.khataLabel.text=getString(R.string.please_fill_out_details_here)
        }
        binding.khataNumber.getHeadingTextView().makeBold()
        binding.khataNumber.getEditTextView().makeBold()
    }

    /**
     * Keeps the view's current typeface and only adds bold.
     */
    private fun TextView.makeBold() {
        setTypeface(typeface, Typeface.BOLD)
    }

    /**
     * Pops this form off the back stack. A new list screen is navigated to only if the parent
     * manager has no fragment tagged KhataKhasraListFragment.
     */
    private fun navigateToList() {
        val fragmentManager = parentFragmentManager
        fragmentManager.popBackStack()
        if (fragmentManager.findFragmentByTag("KhataKhasraListFragment") == null) {
            fragmentHandler.navigate(
                requireActivity(),
                FragmentTransactionData("KhataKhasraListFragment")
            )
        }
    }
    /**
     * addResult serves both add and update. Removing its observers before observing again means
     * repeated submits leave only one handler, so the toast and navigation fire once per result.
     */
    private fun submitForm(body: JsonObject) {
        if (khataId!= 0L){
            viewModel.updateKhasraKhataNumber(khataId,body)
        }else{
            viewModel.addKhasraKhata(body)
        }
        viewModel.addResult.removeObservers(viewLifecycleOwner)
        viewModel.addResult.observe(viewLifecycleOwner) { resource: Resource<*> ->
            handleSubmitState(resource)
        }
    }

    /**
     * The success toast text depends on the mode: modify mode gets the short message, add mode
     * gets the pending-verification message.
     */
    private fun handleSubmitState(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading<*> -> {
                showProgress(binding.progressBarView, true)
            }
            is Resource.Success<*> -> {
                hideProgress(binding.progressBarView, true)
                appUtilities.showToast(if (khataId!=0L) getString(R.string.you_have_successfully_submitted_khata_number) else getString(R.string.your_khata_khasra_number_has_been_submitted_successfully_we_will_inform_you_once_we_verify_it))
                navigateToList()
            }
            is Resource.Error<*> -> {
                hideProgress(binding.progressBarView, true)
                sendRestRequest(resource.error, resource.code)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        deviceUtils.hideKeyboard(requireContext(), requireView())
    }

    /**
     * True shows the field's error view and false sets it to GONE. The view is returned so calls
     * can be chained.
     */
    private fun AddDeliveryAddressView.setViewVisibility(isVisible: Boolean): AddDeliveryAddressView {
        setErrorVisibility(if (isVisible) View.VISIBLE else View.GONE)
        return this
    }
}
