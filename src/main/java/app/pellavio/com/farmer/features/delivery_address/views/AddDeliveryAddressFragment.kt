/*
 * Shows a form for creating a new delivery address, or for editing one passed in the arguments
 * under "data". Each field is validated as it is typed and again on save. A valid pincode starts a
 * lookup through the fragment-scoped AddressViewModel. A successful lookup stores locationDetail,
 * shows block, district and state, and sets locationFetched, which saving depends on. On save,
 * submitAddress validates every field, buildAddressJson builds the body, and saveAddress calls add
 * or update on the activity-scoped DeliveryAddressViewModel, then posts the result and navigates
 * back.
 */
package app.pellavio.com.farmer.features.delivery_address.views

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.pellavio.com.farmer.R
import databinding.FragmentAddDeliveryAddressBinding
import app.pellavio.com.farmer.features.address.viewmodel.AddressViewModel
import app.pellavio.com.farmer.features.delivery_address.compound_views.AddDeliveryAddressView
import app.pellavio.com.farmer.features.delivery_address.data.DeliveryAddress
import app.pellavio.com.farmer.features.delivery_address.data.LocationDetail
import app.pellavio.com.farmer.features.delivery_address.view_model.DeliveryAddressViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.InputValidator
import com.google.gson.JsonObject
import javax.inject.Inject

class AddDeliveryAddressFragment : DeliveryAddressBaseFragment<FragmentAddDeliveryAddressBinding>(),
    View.OnClickListener {

    /**
     * Activity-scoped, so the result posted in handleAddressSaved is visible to other screens that
     * obtain this view model from the same activity.
     */
    private val deliveryViewModel: DeliveryAddressViewModel by activityViewModels()
    /**
     * Fragment-scoped and used only for pincode lookups, so its state is cleared along with this
     * fragment.
     */
    private val addressViewModel: AddressViewModel by viewModels(ownerProducer = { this })

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var addressUtils: InputValidator

    /**
     * Non-null means edit mode. It is set once in onCreate and read by screenName, setupViews, the
     * pincode watcher, submit, JSON building and save.
     */
    private var deliveryAddress: DeliveryAddress? = null
    /**
     * The last successful lookup result. It is not cleared when the pincode is edited again, so
     * locationFetched is what tells whether it belongs to the current text.
     */
    private var locationDetail: LocationDetail? = null

    /**
     * Set true only in edit mode, once a valid pincode for which isPinCodeDifferent returns true
     * against the saved one is typed. It is never reset, so submit and buildAddressJson recheck
     * the difference against the current text.
     */
    private var pincodeMatched = false
    /**
     * Reset on every pincode edit and set only after a lookup returns 200 with a detail, so a
     * pending or failed lookup blocks saving in validatePincodeLoaded.
     */
    private var locationFetched = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddDeliveryAddressBinding =
        FragmentAddDeliveryAddressBinding::inflate

    /**
     * Evaluated on each read, so it reports the edit screen only after onCreate has stored the
     * argument.
     */
    override val screenName get() = if (deliveryAddress != null) {
        "ScreenEditDeliveryAddress"
    } else {
        "ScreenAddDeliveryAddress"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key leaves deliveryAddress null, which puts the screen in add mode.
        arguments?.getParcelable<DeliveryAddress>("data")?.let {
            deliveryAddress = it
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.add_new_address))
        enableBackNavigation()
        binding.setupViews()
    }

    /**
     * Only the save button is handled; any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.saveAddress -> {
                binding.submitAddress()
            }
        }
    }

    private val pincodeListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val isValid = addressUtils.isValidPinCode(s.toString())
                // Any edit invalidates the previous lookup until a new one succeeds.
                locationFetched = false
                val error = getString(R.string.entered_pincode_has_insufficient_characters)
                binding.pincode.setError(error)
                // The insufficient-characters message is set on every edit but is shown only while
                // the text fails isValidPinCode.
                setFieldVisibility(binding.pincode, !isValid)
                if (isValid) {
                    if (deliveryAddress != null) {
                        // In edit mode a lookup runs only when isPinCodeDifferent reports the
                        // typed pincode as different from the saved one, so retyping the saved
                        // pincode fetches nothing.
                        if (addressUtils.isPinCodeDifferent(deliveryAddress!!.pinCode, s.toString())) {
                            pincodeMatched = true
                            s.toString().toLongOrNull()?.let { pinCode ->
                                fetchLocation(pinCode)
                            }
                        }
                    } else {
                        // A pincode that passes validation but does not parse as a Long starts no
                        // lookup.
                        s.toString().toLongOrNull()?.let { pinCode -> fetchLocation(pinCode) }
                    }
                } else {
                    // Hides the previously shown location line once the pincode becomes invalid
                    // again.
                    binding.pincodeAddress.visibility = View.GONE
                }
            }

        }
    }

    private val mobileListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val isValid = addressUtils.isValidPhoneNumber(s.toString())
                setFieldVisibility(binding.userMobile, !isValid)
            }
        }
    }

    private val nameListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val isValid = addressUtils.isValidInput(s.toString())
                setFieldVisibility(binding.userName, isValid)
            }
        }
    }

    private val addressListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val isValid = addressUtils.isValidInput(s.toString())
                setFieldVisibility(binding.address, isValid)
            }
        }

    }

    private val villageListener = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val isValid = addressUtils.isValidInput(it.toString())
                setFieldVisibility(binding.villageName, isValid)
            }
        }
    }

    /**
     * Copies the saved address into the five fields; pinCode is turned into text because the views
     * hold strings.
     */
    private fun FragmentAddDeliveryAddressBinding.bindAddressData() {
        deliveryAddress?.let {
            userName.addressData = it.contactName
            userMobile.addressData = it.contactNumber
            pincode.addressData = it.pinCode.toString()
            address.addressData = it.streetAddressFirst
            villageName.addressData = it.streetAddressSecond
        }
    }

    /**
     * Add mode starts with the name and mobile number from app preferences, and the other fields
     * stay empty.
     */
    private fun FragmentAddDeliveryAddressBinding.prefillUserData() {
        userName.addressData = appPreference.user?.fullName
        userMobile.addressData = appPreference.mobile
    }

    private fun FragmentAddDeliveryAddressBinding.attachWatchers() {
        with(userName) { setTextWatcher(nameListener) }
        with(userMobile) { setTextWatcher(mobileListener) }
        with(pincode) { setTextWatcher(pincodeListener) }
        with(address) { setTextWatcher(addressListener) }
        with(villageName) { setTextWatcher(villageListener) }
        saveAddress.root.setOnClickListener(this@AddDeliveryAddressFragment)
    }

    private fun FragmentAddDeliveryAddressBinding.setupViews() {
        if (deliveryAddress != null) {
            bindAddressData()
        } else {
            prefillUserData()
        }
        // Watchers are handed to the views only after the values are filled in, so the prefill is
        // done before any listener is registered.
        attachWatchers()
        with(pincode) {
            setInputType(InputType.TYPE_CLASS_NUMBER)
            // The pincode is limited to six digits and the mobile number to ten, both with a
            // numeric input type.
            setMaxLength(6)
        }
        with(userMobile) {
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setMaxLength(10)
        }
        saveAddress.confirm.text = getString(R.string.save)
    }

    private fun FragmentAddDeliveryAddressBinding.submitAddress() {
        // When offline, nothing is validated and only a toast is shown.
        if (deviceUtils.isNetworkConnected()) {
            var isValidated = true
            // Every field is checked without stopping at the first failure, so all invalid fields
            // show their errors together.
            if (!userName.addressData.orEmpty().validateData()) {
                userName.setErrorVisibility(View.VISIBLE); isValidated = false
            } else {
                userName.setErrorVisibility(View.GONE)
            }
            if (!userMobile.addressData.orEmpty().validateNumber()) {
                userMobile.setErrorVisibility(View.VISIBLE); isValidated = false
            } else {
                userMobile.setErrorVisibility(View.GONE)
            }
            if (!pincode.addressData.orEmpty().validatePincode()) {
                pincode.setErrorVisibility(View.VISIBLE); isValidated = false
            } else {
                pincode.setErrorVisibility(View.GONE)
            }

            if (!address.addressData.orEmpty().validateData()) {
                address.setErrorVisibility(View.VISIBLE); isValidated = false
            } else {
                address.setErrorVisibility(View.GONE)
            }
            if (!villageName.addressData.orEmpty().validateData()) {
                villageName.setErrorVisibility(View.VISIBLE); isValidated = false
            } else {
                villageName.setErrorVisibility(View.GONE)
            }
            // Edit mode needs a finished lookup only while pincodeMatched is set and the current
            // text still differs from the saved pincode. For example, saved 560001, typed 560002
            // and then back to 560001 skips the check.
            if (deliveryAddress != null) {
                if (pincodeMatched) {
                    if (addressUtils.isPinCodeDifferent(
                            deliveryAddress!!.pinCode,
                            pincode.addressData.orEmpty()
                        )
                    ) {
                        if (!validatePincodeLoaded(pincode)) isValidated = false
                    }
                }
            } else {
                // Add mode always needs a successful lookup for the current pincode.
                if (!validatePincodeLoaded(pincode)) isValidated = false
            }
            if (isValidated) {
                // The progress indicator stays on until handleAddressSaved hides it.
                showProgress(binding.progressBarView, true)
                saveAddress(buildAddressJson())
            }
        } else {
            appUtilities.showToast(getString(R.string.no_internet))
        }
    }

    /**
     * The five form values are added as typed, and the state, district and block fields come from
     * one of two sources.
     */
    private fun FragmentAddDeliveryAddressBinding.buildAddressJson(): JsonObject {
        val pincode = pincode.addressData
        val streetAddress1 = address.addressData
        val streetAddress2 = villageName.addressData
        val name = userName.addressData
        val number = userMobile.addressData

        val jsonObject = JsonObject().apply {
            addProperty("pin_code", pincode)
            addProperty("street_address_1", streetAddress1)
            addProperty("street_address_2", streetAddress2)
            addProperty("contact_name", name)
            addProperty("contact_number", number)
        }
        // pincodeMatched is only ever set inside the edit-mode branch, so deliveryAddress is
        // non-null here. For example, saved 560001 changed to 560002 with a finished lookup uses
        // locationDetail, while changing back to 560001 falls back to the saved address's fields.
        if (pincodeMatched) {
            if (addressUtils.isPinCodeDifferent(deliveryAddress!!.pinCode, pincode.orEmpty()) && locationDetail != null) {
                jsonObject.addLocationFields()
            } else {
                jsonObject.addSavedAddressFields()
            }
        } else if (locationDetail != null) {
            jsonObject.addLocationFields()
        }

        return jsonObject
    }

    /**
     * Writes the same six keys as addSavedAddressFields, filled from the lookup result.
     */
    private fun JsonObject.addLocationFields() {
        locationDetail?.apply {
            addProperty("state_id", stateId)
            addProperty("state", state)
            addProperty("district_id", districtId)
            addProperty("district", district)
            addProperty("block_id", blockId)
            addProperty("block", block)
        }
    }

    private fun JsonObject.addSavedAddressFields() {
        deliveryAddress?.apply {
            addProperty("state_id", stateId)
            addProperty("state", state)
            addProperty("district_id", districtId)
            addProperty("district", district)
            addProperty("block_id", blockId)
            addProperty("block", block)
        }
    }

    /**
     * The keyboard is hidden before super.onDestroyView runs.
     */
    override fun onDestroyView() {
        deviceUtils.hideKeyboard(context, activity?.currentFocus)
        super.onDestroyView()
    }

    /**
     * isVisible controls the error indicator, not the field itself; the view is returned for
     * chaining.
     */
    private fun setFieldVisibility(view: AddDeliveryAddressView, isVisible: Boolean): AddDeliveryAddressView {
        view.setErrorVisibility(if (isVisible) View.VISIBLE else View.GONE)
        return view
    }

    /**
     * Rejects only empty or whitespace-only text, such as "  ".
     */
    private fun String.validateData(): Boolean {
        return !isBlank()
    }

    private fun String.validateNumber(): Boolean {
        return addressUtils.isValidPhoneNumber(this)
    }

    private fun String.validatePincode(): Boolean {
        return addressUtils.isValidPinCode(this)
    }

    // The pincode only counts as valid once its location has been looked up
    private fun validatePincodeLoaded(view: AddDeliveryAddressView): Boolean {
        // Fails with the invalid-pincode message if no lookup has ever succeeded. It fails without
        // setting a new message if a detail exists but the current edit has not been looked up
        // yet.
        var loaded = true
        if (locationDetail == null) {
            val error = getString(R.string.enterered_pincode_is_invalid)
            view.setError(error)
            loaded = false
        } else {
            if (!locationFetched) loaded = false
        }
        // The error is shown exactly when this returns false.
        setFieldVisibility(view, !loaded)
        return loaded
    }

    private fun fetchLocation(pincode: Long) {
        // Each valid pincode edit starts a new observation. Results stop arriving when the view is
        // destroyed. A result is used only while the field still holds the pincode it was for.
        addressViewModel.loadLocationDetail(pincode).observe(viewLifecycleOwner) {
            // For instance, after typing 560001 and then 560002 quickly, a late result for 560001
            // is dropped because the field now reads 560002.
            if (binding.pincode.addressData?.toLongOrNull() == pincode) {
                handleLocationResult(it)
            }
        }
    }

    private fun showLocationDetail(detail: LocationDetail) {
        locationDetail = detail
        val locationView = binding.pincodeAddress
        // Shown in the order block, district, state.
        locationView.text = String.format("%s, %s, %s", locationDetail!!.block, locationDetail!!.district, locationDetail!!.state)
        locationView.visibility = View.VISIBLE
    }

    /**
     * first is the status code and second the payload. Only a 200 with a non-null detail is
     * stored; anything else leaves locationFetched false, so saving stays blocked.
     */
    private fun handleLocationResult(result: Pair<Number, Any?>) {
        val code = result.first.toInt()
        if (code == 200) {
            val detail = result.second as LocationDetail?
            detail?.let {
                showLocationDetail(it)
                locationFetched = true
            }
        }
    }

    private fun saveAddress(data: JsonObject) {
        // Add mode creates a new address, while edit mode updates the saved address by its id.
        val out = if (deliveryAddress == null) {
            deliveryViewModel.addDeliveryAddress(data)
        } else {
            deliveryViewModel.updateDeliveryAddress(deliveryAddress!!.id, data)
        }
        // Observed with the view lifecycle, so a result arriving after the view is destroyed is
        // not delivered here.
        out.observe(viewLifecycleOwner, Observer { handleAddressSaved(it) })
    }

    private fun handleAddressSaved(result: Pair<Number, Any?>) {
        hideProgress(binding.progressBarView, true)
        val code = result.first.toInt()
        when (code) {
            // 201 and 202 count as success. A null payload only hides the progress and leaves the
            // screen open.
            201, 202 -> {
                val data = result.second as DeliveryAddress?
                data?.let {
                    // The flag tells observers whether this was an edit (true) or an add (false)
                    // before the screen closes.
                    deliveryViewModel.postResult(deliveryAddress != null, it)
                    requireActivity().onBackPressed()
                }
            }
            else -> appUtilities.handleHttpError(result.first.toInt(), requireActivity())
        }
    }

    companion object {
        /**
         * The extras become the arguments read in onCreate, where a DeliveryAddress under "data"
         * selects edit mode.
         */
        fun newInstance(extras: Bundle?): AddDeliveryAddressFragment {
            return AddDeliveryAddressFragment()
                .apply { arguments = extras }
        }
    }
}
