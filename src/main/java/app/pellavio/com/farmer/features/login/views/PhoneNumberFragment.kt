/*
 * Collects a 10-digit mobile number on the login screen and moves the user on to the OTP step. The
 * Send OTP button is enabled only while the field holds exactly 10 characters and the terms
 * checkbox is ticked. Both the text watcher and the checkbox listener check this rule again on
 * every change. The number can be typed, or picked from the Play services phone hint picker, which
 * opens on the first touch or on a long press and then fills the field and submits at once.
 * Submitting stores the number in app preferences and navigates to the OTP fragment, while the
 * activity-scoped LoginViewModel's login status can bring up a log-in-again dialog.
 */
package app.pellavio.com.farmer.features.login.views

import app.galnetec.BaseBindingFragment
import mixpanel.trackEvent
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.pellavio.com.farmer.R
import databinding.FragmentNumberBinding
import app.pellavio.com.farmer.features.login.viewmodel.LoginViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.DialogUtils
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import app.network2.FarmerApiClient
import app.network2.FarmerRestClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import javax.inject.Inject
import app.navigation.FragmentTransactionData
import app.net.AppConfig
import app.net.TextUtils2

/**
 * The fragment is itself the TextWatcher and click listener, so bindListeners registers it with
 * `this` and detachTextListeners removes that same instance.
 */
class PhoneNumberFragment : HiltPhoneNumberFragment<FragmentNumberBinding>(), TextWatcher,
    View.OnClickListener {

    /**
     * Scoped to the host activity, so every fragment of that activity sees the same LoginViewModel
     * and login status.
     */
    private val loginViewModel by activityViewModels<LoginViewModel>()

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var dialUtils: DialogUtils

    @Inject
    lateinit var trackerUtils: FarmerApiClient

    @Inject
    lateinit var navigator: FarmerRestClient

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started. Only RESULT_OK with data is handled, and the chosen number comes back
     * as the credential id.
     */
    private val credentialLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            val intent = result.data
            if (result.resultCode == Activity.RESULT_OK && intent != null) {
                try {
                    val credential: Credential? = intent.getParcelableExtra(Credential.EXTRA_KEY)
                    credential?.id?.let {
                        // Cleared before setPhoneNumber, because setText runs afterTextChanged at
                        // once and trackPhoneEntered reads this flag there.
                        enteredManually = false
                        setPhoneNumber(it)
                        submitPhoneNumber(binding.phoneNumber)
                    }
                } catch (e: Exception) {
                    // A bad result is only logged; the field keeps whatever it held before.
                    firebaseUtils.logException(e)
                }
            }
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNumberBinding get() {
        return FragmentNumberBinding::inflate
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        bindListeners(binding)
        setActionBarTitle("")
        with(binding.phoneNumber) {
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = getString(R.string.your_mobile_no)
            // The length cap means a length of 10 elsewhere is the same as a full number.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        }

        // Reset on every view creation. The string form matches what onWhatsappClicked later
        // stores from isChecked.toString().
        appPreference.whatsappCheck = "true"
        // Same rule as afterTextChanged, so ticking the box after typing 10 digits also enables
        // the button.
        binding.policyText.setOnCheckedChangeListener { cb, b ->
            if (b && binding.phoneNumber.text.length == 10) {
                binding.btnSendOtp.enableWithTint()
            } else {
                binding.btnSendOtp.disableWithTint()
            }
        }

        loginViewModel.getLoginStatus().observe(viewLifecycleOwner, Observer {
            // The dialog appears only when login status is false, a non-empty auth token is
            // stored, and AppConfig.isSupported rejects that token.
            if (!it && !TextUtils2.isEmpty(appPreference.authToken)) {
                if (!AppConfig.isSupported(appPreference.authToken)) {
                    dialUtils.showLoginAgainDialog(requireActivity())
                }
            }
        })

        setupTermsText()
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * Also runs for programmatic setText, such as a number filled in from the hint picker.
     */
    override fun afterTextChanged(editable: Editable) {
        if (binding.phoneNumber.text.length == 10 &&
            binding.policyText.isChecked
        ) {
            // Fires each time the text reaches 10 characters with the box ticked. Deleting a digit
            // and typing it again sends a second event.
            binding.phoneNumber.text?.toString()?.let { trackPhoneEntered(it) }
            binding.btnSendOtp.enableWithTint()
        } else {
            binding.btnSendOtp.disableWithTint()
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.whatsapp -> onWhatsappClicked(binding)
            R.id.btnSendOtp -> onSendOtpClicked(binding)
        }
    }

    /**
     * One-shot flag: only the first touch opens the picker, and later touches just focus the
     * field.
     */
    private var showCredentialHint = true

    private var enteredManually = true

    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners(binding: FragmentNumberBinding) {
        binding.whatsapp.setOnClickListener(this)
        binding.phoneNumber.apply {
            addTextChangedListener(this@PhoneNumberFragment)

            // The first touch opens the phone number hint picker instead of the keyboard
            setOnTouchListener { _, _ ->
                if (showCredentialHint) {
                    showCredentialHint = false
                    deviceUtils.hideKeyboard(this.context, this)
                    requestPhoneHint()
                } else {
                    this.requestFocus()
                }
                // Returning false lets the EditText still handle the touch itself.
                false
            }

            setOnLongClickListener {
                requestPhoneHint()
                true
            }
        }

        binding.phoneNumber.setOnClickListener(this)
        binding.btnSendOtp.setOnClickListener(this)

        // Covers both a hardware Enter key and the IME Done action. The event is null for IME
        // actions, so its key code is read with a safe call.
        binding.phoneNumber.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                onSendOtpClicked(binding)
                return@OnEditorActionListener false
            }
            false
        })
    }

    private fun setPhoneNumber(number: String) {
        // Strip the country code so only the 10 digit number is shown
        val phone = number.removePrefix("+91")
        binding.phoneNumber.apply {
            requestFocus()
            setText(phone)
        }
    }

    private fun onWhatsappClicked(binding: FragmentNumberBinding): CheckBox {
        appPreference.whatsappCheck = binding.whatsapp.isChecked.toString()
        return binding.whatsapp
    }

    private fun onSendOtpClicked(binding: FragmentNumberBinding) {
        submitPhoneNumber(binding.phoneNumber)
    }

    private fun submitPhoneNumber(phoneNumber: EditText) {
        // Needed because this also runs from the activity result callback, when the fragment may
        // be detached.
        if (activity == null || !isAdded) {
            return
        }
        if (deviceUtils.isNetworkConnected()) {
            val phone = phoneNumber.text.toString()
            // Checks run in order: network first, then length, then the terms checkbox. Only the
            // length failure marks the field with an error.
            if (phone.length != 10) {
                showPhoneError(phoneNumber, true)
                return
            } else if (!binding.policyText.isChecked) {
                appUtilities.showToast(getString(R.string.please_accept_tnc))
            } else {
                mixpanelUtils.trackEvent("Send OTP Clicked")
                // The number is stored in preferences before navigation.
                appPreference.mobile = phone
                navigateToOtp()
            }
        } else {
            appUtilities.showToast(getString(R.string.no_internet))
        }
    }

    private fun navigateToOtp() {
        fragmentHandler.navigate(requireActivity(), FragmentTransactionData("OTPFragment"))
    }

    private fun showPhoneError(phoneNumber: EditText, isError: Boolean) {
        if (isError) {
            phoneNumber.requestFocus()
            phoneNumber.error = getString(R.string.enter_your_mobile_number)
        } else {
            phoneNumber.requestFocus()
            deviceUtils.showKeyboard(requireActivity(), phoneNumber)
        }
    }

    private fun requestPhoneHint() {
        // Without a SIM card the picker is skipped silently, and the user simply types the number.
        if (!deviceUtils.hasSimCard()) return
        val options: CredentialsOptions = buildCredentialsOptions()
        val credentialsClient: CredentialsClient =
            Credentials.getClient(requireActivity().applicationContext, options)
        val hintRequest: HintRequest = buildHintRequest()
        val intent = credentialsClient.getHintPickerIntent(hintRequest)
        try {
            // Devices without a handler for the picker intent get a toast instead of a crash.
            credentialLauncher.launch(IntentSenderRequest.Builder(intent).build())
        } catch (e: ActivityNotFoundException) {
            appUtilities.showToast(getString(R.string.device_not_supported))
        }
    }

    private fun buildCredentialsOptions(): CredentialsOptions {
        return CredentialsOptions.Builder()
            .forceEnableSaveDialog()
            .build()
    }

    private fun buildHintRequest(): HintRequest {
        return HintRequest.Builder()
            .setPhoneNumberIdentifierSupported(true)
            .build()
    }

    override fun onPause() {
        // Hides the keyboard before super.onPause, while the view is still attached.
        deviceUtils.hideKeyboard(requireContext(), binding.phoneNumber)
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaches before super.onDestroyView, while the binding and its field are still
        // reachable.
        detachTextListeners(binding.phoneNumber)
        super.onDestroyView()
    }

    private fun detachTextListeners(phoneNumber: EditText) {
        phoneNumber.apply {
            // Disabling the field, clearing each listener and removing this watcher stops
            // callbacks from reaching the fragment after its view is gone.
            isEnabled = false
            setOnTouchListener(null)
            setOnClickListener(null)
            setOnLongClickListener(null)
            setOnEditorActionListener(null)
            removeTextChangedListener(this@PhoneNumberFragment)
        }
    }

    private fun trackPhoneEntered(phNum: String) {
        mixpanelUtils.trackEvent(
            "Phone Number Entered", mapOf(
                "phoneNumberGiven" to phNum, "enteredManually" to enteredManually
            )
        )
        // Reset so that later typing counts as manual entry until another picker result clears it.
        // If the box was unticked when a picked number arrived, the flag stays false until the
        // next tracked entry.
        enteredManually = true
    }

    private var linkUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // When there are no arguments or no "link" key, linkUrl stays null.
            linkUrl = getString("link")
        }
    }

    private fun setupTermsText() {
        val text = SpannableStringBuilder()
        val byLoggingText = SpannableString(getString(R.string.by_registering_you_agree_to_our))
        val aboutPolicy = SpannableString(getString(R.string.terms_of_service_amp_privacy_policy))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                intentUtils.openUrl(requireContext(),"https://company.example/app-privacy-policy")
            }

        }
        // The span covers the whole policy phrase, so a tap anywhere on it opens the policy page.
        aboutPolicy.setSpan(clickableSpan, 0, aboutPolicy.length, 0)
        text.append(byLoggingText).append(" ")
            .append(aboutPolicy)


        with(binding.tvTnc) {
            linksClickable = true
            isClickable = true
            // Without LinkMovementMethod the ClickableSpan would get no tap events.
            movementMethod = LinkMovementMethod.getInstance()

            setText(text, TextView.BufferType.SPANNABLE)
        }
    }


    override val screenName: String
        get() = "ScreenPhoneNumber"

    companion object {
        /**
         * The bundle is passed through as is, so a null bundle leaves arguments null and onCreate
         * skips reading it.
         */
        fun newInstance(bundle: Bundle?): PhoneNumberFragment {
            val restInMerchantFragment = PhoneNumberFragment()
            restInMerchantFragment.arguments = bundle
            return restInMerchantFragment
        }
    }
}
