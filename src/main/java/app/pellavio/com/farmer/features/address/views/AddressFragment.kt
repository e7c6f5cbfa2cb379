/*
 * Lets a farmer view and edit their address through a six-digit pin code field and four linked
 * spinners for state, district, block and village. Entering a valid pin code fetches the matching
 * location and locks the state, district and block spinners to it. Picking a state, district or
 * block loads the choices for the level below it. The chosen ids live in fields that
 * validateAndSubmit checks before submitAddress sends them as a profile update. On a 202 reply the
 * fragment marks the address as modified and leaves, either back to the previous screen or into
 * the sell-produce flow named in its arguments.
 */
package app.pellavio.com.farmer.features.address.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import extensions.hideProgressView
import extensions.showProgressView
import app.pellavio.com.farmer.R
import databinding.AddressBinding as FragmentAddressBinding
import app.pellavio.com.farmer.features.address.viewmodel.AddressViewModel
import app.pellavio.com.farmer.features.delivery_address.data.LocationDetail
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.rest.response.BaseEntity
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.DigitsInputFilter
import app.pellavio.com.farmer.utilities.InputValidator
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import javax.inject.Inject
import app.navigation.ActivityTransactionData
import app.text.format.TextSpanUtils

/**
 * Acts as the item-selected listener for all four spinners and as the click listener for the
 * toolbar's back and action views.
 */
@AndroidEntryPoint
class AddressFragment : AddressFragmentHiltBase<FragmentAddressBinding>(), AdapterView.OnItemSelectedListener, View.OnClickListener {

    companion object {
        /**
         * The bundle becomes the fragment's arguments, which onCreate reads for fragment_tag and
         * id; a null bundle leaves the defaults, so goBack just pops back.
         */
        fun newInstance(bundle: Bundle?) = AddressFragment()
            .apply {
                arguments = bundle
            }
    }

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var addressUtils : InputValidator

    /**
     * Selected location ids, where 0 means nothing chosen and matches the id of the "Select"
     * entry; state, district and block must be non-zero to submit, while village is optional.
     */
    private var stateId = 0L
    private var districtId = 0L
    private var blockId = 0L
    private var villageId = 0L

    /**
     * Both come from the arguments in onCreate and are only used by goBack to return to the output
     * sales query with the same id.
     */
    private var id = 0L
    private var isOutputSalesQuery = false
    /**
     * Set once a pin code lookup has filled the spinners and never cleared in this class, so later
     * state and district selections no longer trigger loads; block and village selections are not
     * gated by it.
     */
    private var ignoreSpinnerEvents = false

    private var user: User? = null
    private var stateName = ""
    private var districtName = ""
    private var blockName = ""
    private var villageName = ""

    /**
     * Label lists backing the spinner adapters, kept position-aligned with the entity lists below
     * and rebuilt in place by populateSpinner.
     */
    private val districtNames = ArrayList<String>()
    private val blockNames = ArrayList<String>()
    private val villageNames = ArrayList<String>()
    private val stateNames = ArrayList<String>()

    private var districts = ArrayList<BaseEntity>()
    private var blocks = ArrayList<BaseEntity>()
    private var states = ArrayList<BaseEntity>()
    private var villages = ArrayList<BaseEntity>()

    private val addressViewModel: AddressViewModel by viewModels()
    private val farmerInfoViewModel: FarmerInfoViewModel by viewModels()
    /**
     * Both properties request AddressViewModel with the default key from the same fragment store,
     * so they resolve to the same instance.
     */
    private val locationViewModel: AddressViewModel by viewModels()

    private val pinCodeWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Only a pin code accepted by isValidPinCode starts a lookup, so partial input while
        // typing makes no request.
        override fun afterTextChanged(editable: Editable?) {
            editable?.let {
                val pinCode = it.toString()
                if (addressUtils.isValidPinCode(pinCode)) {
                    loadLocationDetail(pinCode.toLong())
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddressBinding =
        FragmentAddressBinding::inflate

    override val screenName: String
        get() = "ScreenAddress"

    /**
     * When opened from the output sales query, this starts SellProduceActivity with that fragment
     * tag and the original id instead of popping the back stack.
     */
    private fun goBack() {
        if (isOutputSalesQuery) {
            activityHandler.startTargetActivity(
                requireActivity(),
                ActivityTransactionData("SellProduceActivity",
                    bundleOf("fragment_tag" to "OutputSalesQueryFragment", "id" to id),
                    true)
            )
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Position 0 is the "Select" placeholder with id 0, so choosing it records no block and loads
     * no villages.
     */
    private fun onBlockSelected(position: Int) {
        blockId = blocks[position].id
        blockName = blocks[position].name ?: ""
        if (blockId != 0L) {
            loadLocations(R.string.village, blockId)
        }
    }

    /**
     * Selecting a real district loads its blocks, which setBlocks then places in the block
     * spinner.
     */
    private fun onDistrictSelected(position: Int) {
        districtId = districts[position].id
        districtName = districts[position].name ?: ""
        if (districtId != 0L) {
            loadLocations(R.string.block, districtId)
        }
    }

    /**
     * Selecting a real state loads its districts, continuing the chain of loads down to blocks and
     * villages.
     */
    private fun onStateSelected(position: Int) {
        stateId = states[position].id
        stateName = states[position].name ?: ""
        if (stateId != 0L) {
            loadLocations(R.string.district, stateId)
        }
    }

    /**
     * Village is the last level, so this only records the choice and starts no further load.
     */
    private fun onVillageSelected(position: Int) {
        villageId = villages[position].id
        villageName = villages[position].name ?: ""
    }

    /**
     * Position 1 is the first real entry after the "Select" placeholder; with the one-entry lists
     * from applyLocationDetail it is the only real choice.
     */
    private fun disableSpinner(spinner: Spinner) {
        spinner.setSelection(1)
        spinner.isEnabled = false
        spinner.isClickable = false
    }

    private fun populateSpinner(sourceList: ArrayList<BaseEntity>, destinationList: ArrayList<BaseEntity>,
                                viewStrings: ArrayList<String>, spinner: Spinner) {
        // Both lists are cleared and refilled in place. For a source of [Ward A with id 5], the
        // entities become [Select with id 0, Ward A with id 5] and the labels become ["Select",
        // "Ward A"].
        destinationList.clear()
        viewStrings.clear()
        val baseEntity = BaseEntity()
        baseEntity.id = 0L
        baseEntity.name = "Select"
        destinationList.addAll(sourceList)
        destinationList.add(0, baseEntity)
        for (district in destinationList) {
            district.name?.let { viewStrings.add(it) }
        }
        // A new adapter is attached on every call, which also resets the spinner's selection.
        val adapter = ArrayAdapter(requireActivity(), R.layout.template_spinner_text, viewStrings)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }

    /**
     *
     * Applies location data to the spinners and sets their state.
     *
     * @param locationDetail holds the data for state, district etc.
     */
    private fun applyLocationDetail(locationDetail: LocationDetail) {
        // Each level gets a one-item list from the lookup result, then is set to that item and
        // locked. The village spinner is left as resetSpinners built it; villages load when the
        // block spinner reports its selection, because block events are not gated by
        // ignoreSpinnerEvents.
        populateSpinner(arrayListOf(BaseEntity(locationDetail.stateId, locationDetail.state)),
            states, stateNames, binding.stateSpinner)

        disableSpinner(binding.stateSpinner)
        stateId = locationDetail.stateId

        populateSpinner(arrayListOf(BaseEntity(locationDetail.districtId, locationDetail.district)),
            districts, districtNames, binding.districtSpinner)

        disableSpinner(binding.districtSpinner)
        districtId = locationDetail.districtId

        populateSpinner(arrayListOf(BaseEntity(locationDetail.blockId, locationDetail.block)),
            blocks, blockNames, binding.blockSpinner)

        disableSpinner(binding.blockSpinner)
        blockId = locationDetail.blockId
    }

    private fun setupPinCodeInput() {
        binding.pincode.inputType = InputType.TYPE_CLASS_NUMBER
        // Together with the number input type, this limits the field to digits and six characters.
        binding.pincode.filters = arrayOf(DigitsInputFilter(), InputFilter.LengthFilter(6))
    }

    /**
     *
     * Fills the pin code field with the farmer's saved address details
     */
    private fun fillUserAddress() {
        // The watcher is attached before the saved pin code is written, so setting the text runs
        // the same lookup as typing.
        binding.pincode.addTextChangedListener(pinCodeWatcher)
        // The saved pin code is written only if TextSpanUtils.isFalseValue rejects its string
        // form.
        if (!TextSpanUtils.isFalseValue(user?.address?.pincode.toString())) {
            binding.pincode.setText(String.format("%s", user?.address?.pincode))
        }
    }

    /**
     * Leaves each of the four spinners holding only the "Select" entry before the lookup result is
     * applied.
     */
    private fun resetSpinners() {
        populateSpinner(ArrayList(), states, stateNames, binding.stateSpinner)
        populateSpinner(ArrayList(), blocks, blockNames, binding.blockSpinner)
        populateSpinner(ArrayList(), districts, districtNames, binding.districtSpinner)
        populateSpinner(ArrayList(), villages, villageNames, binding.villageSpinner)
    }

    /**
     * With state 3, district 7, block 12, village 0 and pin 560001, the body is
     * {"state":3,"district":7,"block":12,"pin_code":"560001"}; the pin code is sent as a string
     * and a zero village is left out.
     */
    private fun submitAddress() {
        val farmerObj = JsonObject()
        farmerObj.addProperty("state", stateId)
        farmerObj.addProperty("district", districtId)
        farmerObj.addProperty("block", blockId)
        if (villageId != 0L) {
            farmerObj.addProperty("village", villageId)
        }
        farmerObj.addProperty("pin_code", binding.pincode.text.toString())

        showProgressView(binding.progressBarView)
        farmerInfoViewModel.updateUserProfile(farmerObj).observe(viewLifecycleOwner) { responseCode ->
            hideProgressView(binding.progressBarView)
            responseCode?.let {
                // Only 202 Accepted counts as success; any other code just hides the progress view
                // and keeps the user on this screen.
                if (it == HttpURLConnection.HTTP_ACCEPTED) {
                    appPreference.setUserAddressModified(true)
                    goBack()
                }
            }
        }
    }

    /**
     * typeId is a string resource id used as the location level key. For the state level the
     * parent id is forced to 0 and the progress view is shown; other levels hide it on reply
     * without showing it.
     */
    private fun loadLocations(typeId: Int, id: Long) {
        var locationId = id
        if (typeId == R.string.state) {
            showProgressView(binding.progressBarView)
            locationId = 0L
        }

        addressViewModel.loadAddresses(typeId, locationId).observe(viewLifecycleOwner) { response ->
            hideProgressView(binding.progressBarView)

            if (response.first != HttpURLConnection.HTTP_OK) {
                appUtilities.handleHttpError(response.first, requireActivity())
                return@observe
            }

            // The payload is cast to a list of BaseEntity without a check, and a null payload
            // skips all updates.
            @Suppress("UNCHECKED_CAST")
            val addresses = response?.second as ArrayList<BaseEntity>?
            addresses?.let {
                when (typeId) {
                    R.string.state -> {
                        setStates(it)
                        enableSpinner(binding.stateSpinner)
                    }
                    R.string.district -> {
                        setDistricts(it)
                        enableSpinner(binding.districtSpinner)
                    }
                    R.string.block -> {
                        setBlocks(it)
                        enableSpinner(binding.blockSpinner)
                    }
                    // Villages are listed without changing whether the village spinner is enabled.
                    R.string.village -> setVillages(it)
                }
            }
        }
    }

    private fun enableSpinner(spinner: Spinner) {
        spinner.isEnabled = true
        spinner.isClickable = true
    }

    private fun setBlocks(response: ArrayList<BaseEntity>) {
        populateSpinner(response, blocks, blockNames, binding.blockSpinner)


        // select the user's current block in the spinner
        user?.address?.block?.let {
            // The saved block is looked up in the list that already includes the "Select" entry at
            // position 0, so the index passed to setSelection counts that entry.
            var index = appUtilities.indexOfById(blocks, it.id)
            binding.blockSpinner.setSelection(index)

        }
    }

    private fun setDistricts(response: ArrayList<BaseEntity>) {
        populateSpinner(response, districts, districtNames, binding.districtSpinner)


        // select the user's current district in the spinner
        user?.address?.district?.let {
            var index = appUtilities.indexOfById(districts, it.id)
            binding.districtSpinner.setSelection(index)

        }
    }

    private fun setStates(response: ArrayList<BaseEntity>) {
        populateSpinner(response, states, stateNames, binding.stateSpinner)


        // select the user's current state in the spinner
        user?.address?.state?.let {
            var index = appUtilities.indexOfById(states, it.id)
            binding.stateSpinner.setSelection(index)

        }
    }

    private fun setVillages(response: ArrayList<BaseEntity>) {
        populateSpinner(response, villages, villageNames, binding.villageSpinner)


        // select the user's current village in the spinner
        user?.address?.village?.let {
            var index = appUtilities.indexOfById(villages, it.id)
            binding.villageSpinner.setSelection(index)

        }
    }

    private fun loadLocationDetail(pinCode: Long) {
        showProgressView(binding.progressBarView)
        // A reply other than 200 returns quietly, leaving the spinners as they were.
        locationViewModel.loadLocationDetail(pinCode).observe(viewLifecycleOwner) { response ->
            hideProgressView(binding.progressBarView)

            if (response.first != HttpURLConnection.HTTP_OK) {
                return@observe
            }

            val locationDetail = response?.second
            locationDetail?.let {
                // The flag is set before the spinners are rebuilt, so the selection events they
                // fire do not reload districts or blocks over the one-item lists.
                ignoreSpinnerEvents = true
                resetSpinners()
                applyLocationDetail(locationDetail)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewReady(savedInstanceState: Bundle?) {

        // Starts from the user saved in preferences; with a connection it waits for a fresh
        // profile before filling the form, otherwise it fills from the saved copy.
        user = appPreference.user
        setupToolbar(binding.toolbar.root, getString(R.string.your_address),
            true, getString(R.string.save_data), false)
        setupListeners()

        // If internet is available then load farmer info
        // otherwise use saved user details
        if (deviceUtils.isNetworkConnected()) {
            loadFarmerInfo()
        } else {
            fillUserAddress()
        }
    }

    private fun loadFarmerInfo() {
        // On success the fetched user replaces the saved one, so address preselection and the pin
        // code use current data.
        farmerInfoViewModel.userProfile1.observe(viewLifecycleOwner) { response ->
            hideProgressView(binding.progressBarView)
            if (response.first != HttpURLConnection.HTTP_OK) {
                appUtilities.handleHttpError(response.first, requireActivity())
                return@observe
            }
            response.second?.let { user ->
                this.user = user
                fillUserAddress()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // Set toolbar action click listener
        binding.toolbar.backImage.setOnClickListener(this)
        binding.toolbar.action.setOnClickListener(this)

        // Set state spinner events
        binding.stateSpinner.onItemSelectedListener = this

        // Set district spinner events
        binding.districtSpinner.onItemSelectedListener = this

        // Set block spinner events
        binding.blockSpinner.onItemSelectedListener = this

        // Set village spinner events
        binding.villageSpinner.onItemSelectedListener = this

        // The pin code input is set up here, before either path reaches fillUserAddress writes the
        // saved pin code.
        setupPinCodeInput()
    }

    private fun validateAndSubmit() {
        // Validate fields
        if (deviceUtils.isNetworkConnected()) {
            // Checks run in this order and only the first failure is reported. The pin code check
            // is on length only, since the input filter already keeps it to digits.
            if (binding.pincode.text.toString().length != 6) {
                binding.pincode.error = getString(R.string.invalid_pincode)
                binding.pincode.requestFocus()
            } else if (stateId == 0L) {
                appUtilities.showToast(getString(R.string.select_state))
            } else if (districtId == 0L) {
                appUtilities.showToast(getString(R.string.select_district))
            } else if (blockId == 0L) {
                appUtilities.showToast(getString(R.string.select_block))
            } else {
                submitAddress()
            }
        } else {
            appUtilities.showToast(getString(R.string.no_internet))
        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.action -> {
                validateAndSubmit()
            }
            // Matched against the bound back image's id rather than a constant resource id.
            binding.toolbar.backImage.id -> {
                goBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing tag counts as not coming from the output sales query, and a missing id
            // reads as 0.
            isOutputSalesQuery = (it.getString("fragment_tag") ?: "") == "OutputSalesQueryFragment"
            id = it.getLong("id")
        }
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(adapterView?.id) {
            R.id.stateSpinner -> {
                // Skipped after a pin code lookup so the locked state spinner does not reload
                // districts.
                if (!ignoreSpinnerEvents) {
                    onStateSelected(position)
                }
            }
            R.id.districtSpinner -> {
                if (!ignoreSpinnerEvents) {
                    onDistrictSelected(position)
                }
            }
            R.id.blockSpinner -> onBlockSelected(position)
            R.id.villageSpinner -> onVillageSelected(position)
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the fragment pauses, using the current view.
        deviceUtils.hideKeyboard(requireContext(), requireView())
    }

}
