/*
 * Runs the phone-number verification screen: it requests a six-digit code for the stored mobile
 * number, collects the code in six single-digit fields (typed or filled from a retrieved SMS), and
 * exchanges it for a token. Once the token is saved, it loads the profile and sends the user
 * either to a name screen or onward with the activity's launch intent. Two countdown timers share
 * the fields and the resend button. The 30-second timer keeps resend disabled after each request.
 * The 60-second timer locks input after five failed verifications. The views must be ready in
 * onViewReady before any timer, listener or SMS callback runs.
 */
package app.pellavio.com.farmer.features.login.views

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.EventLogger
import app.pellavio.com.farmer.R
import databinding.OtpBinding as FragmentOtpBinding
import app.pellavio.com.farmer.features.login.viewmodel.LoginViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.MySMSBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import app.ui.extensions.disableView
import app.ui.extensions.enableView
import mixpanel.trackEvent
import app.navigation.FragmentTransactionData
import app.net.AppConfig
import app.net.TokenCallback
import app.net.TokenInfo
import networkresult.Resource
import networkresult.disableEditText
import networkresult.enableEditText
import extensions.isFalseValue
import java.net.HttpURLConnection
import java.text.MessageFormat
import javax.inject.Inject

/**
 * Acts as the focus, text, click and SMS listener for its own views, so all six digit fields
 * report into the same afterTextChanged and onFocusChange methods.
 */
@AndroidEntryPoint
class OtpFragment : HiltOtpFragment<FragmentOtpBinding>(), View.OnFocusChangeListener,
    MySMSBroadcastReceiver.SmsListener, TextWatcher,
    View.OnClickListener {

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Index 1–6 of the field that last got a focus event; 0 until then, and no branch in
     * afterTextChanged matches 0.
     */
    private var focusedOtpIndex = 0
    private lateinit var timer: CountDownTimer
    /**
     * Set in seconds since the epoch, both when SMS retrieval starts and on each resend.
     */
    private var requestTime: Long = 0
    private var smsReceivedTime: Long = 0
    private var resendRequested = false
    /**
     * Counts failed verifications since the last lock ended; reaching 5 starts the lock timer, and
     * the lock's onFinish resets it to 0.
     */
    private var attemptCount = 0
    private lateinit var lockTimer: CountDownTimer
    /**
     * True while the lock timer is ticking; the resend timer reads it so resend is not re-enabled
     * during a lock.
     */
    private var locked = false
    private var otpSubmitTime: Long = 0
    /**
     * The six field texts joined in order, rebuilt on every text change and before each submit.
     */
    private var otpValue: String = ""
    private val loginViewModel: LoginViewModel by viewModels()
    private val farmerInfoViewModel: FarmerInfoViewModel by viewModels()

    /**
     * Registered only in onViewReady and unregistered either when a code arrives or in
     * onDestroyView; smsReceiverRegistered prevents a second unregister.
     */
    private val smsReceiver = MySMSBroadcastReceiver()
    private var smsReceiverRegistered = false

    companion object {
        fun newInstance() = OtpFragment()
    }

    /**
     * Supplies the inflate function the base fragment uses to create the binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOtpBinding get() {
        return FragmentOtpBinding::inflate
    }

    override val screenName get() = "ScreenOtp"

    /**
     * Order matters here: listeners and SMS retrieval are set up first, then the OTP request goes
     * out, and both timers are created before startResendTimer. The request's observer may call
     * timer.start(), which needs the lateinit timer to exist by the time the result arrives.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.run {
            setActionBarTitle(getString(R.string.verify_your_otp))
            bindOtpFields()
            startSmsRetriever()

            smsReceiver.setListener(smsListener)
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            activity?.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            // Recorded only when an activity existed to register with, so later unregister calls
            // are skipped otherwise.
            smsReceiverRegistered = activity != null

            val mobile = appPreference.mobile
            if (!mobile.isNullOrEmpty()) {
                numberLine.text =
                    MessageFormat.format(
                        getString(R.string.sent_via_sms_to), appPreference.mobile
                    )
                mobile.let { mob ->
                    otpSubmitTime = System.currentTimeMillis()
                    requestOtp(mob)
                }
            }

            setNumericInputTypes(binding)

            // Initialize the timers
            createResendTimer(binding)
            createLockTimer(binding)
            startResendTimer()
        }
    }

    /**
     * Gives every field the same focus and text listeners. Each key listener gets the field and
     * the one before it, so otp1 has none.
     */
    private fun bindOtpFields() = binding.run {
        // Set focus and text change listeners for OTP fields
        otp1.apply {
            onFocusChangeListener = this@OtpFragment
            addTextChangedListener(this@OtpFragment)
        }
        otp2.apply {
            onFocusChangeListener = this@OtpFragment
            addTextChangedListener(this@OtpFragment)
        }
        otp3.apply {
            onFocusChangeListener = this@OtpFragment
            addTextChangedListener(this@OtpFragment)
        }
        otp4.apply {
            onFocusChangeListener = this@OtpFragment
            addTextChangedListener(this@OtpFragment)
        }
        otp5.apply {
            onFocusChangeListener = this@OtpFragment
            addTextChangedListener(this@OtpFragment)
        }
        otp6.apply {
            onFocusChangeListener = this@OtpFragment
            addTextChangedListener(this@OtpFragment)
        }

        // Set key listeners for OTP fields to handle backspace
        otp1.setOnKeyListener(OtpKeyListener(otp1, null))
        otp2.setOnKeyListener(OtpKeyListener(otp2, otp1))
        otp3.setOnKeyListener(OtpKeyListener(otp3, otp2))
        otp4.setOnKeyListener(OtpKeyListener(otp4, otp3))
        otp5.setOnKeyListener(OtpKeyListener(otp5, otp4))
        otp6.setOnKeyListener(OtpKeyListener(otp6, otp5))

        resendOtp.setOnClickListener(this@OtpFragment)
    }

    /**
     * Starts the 60-second lock and, through enableOtpInputs, disables the six fields and the
     * resend button. It does nothing if createLockTimer has not run.
     */
    private fun startLockTimer() {
        if (::lockTimer.isInitialized) {
            lockTimer.start()
            enableOtpInputs(binding)
        }
    }

    private fun startResendTimer() {
        if (::timer.isInitialized) {
            timer.start()
        }
    }
    /**
     * Property initializers run at construction, so this equals the fragment itself before
     * onViewReady hands it to the receiver.
     */
    private val smsListener = this

    /**
     * Tracks an OTP event with the given parameters.
     *
     * @param otpSubmitted Indicates whether the OTP was submitted.
     * @param isResult True when the verification result is reported instead of the submission.
     * @param otpStatus The status of the OTP operation (true if successful, false otherwise).
     */
    private fun trackOtpEvent(
        otpSubmitted: Boolean = false,
        isResult: Boolean = false,
        otpStatus: Boolean = false
    ) {
        // A submission event carries the submitted flag and the language name; a result event
        // carries only otpStatus, so calling with isResult = true and default otpStatus reports a
        // failure.
        val eventData: Map<String, Any> = if (!isResult) {
            mapOf(
                "otpSubmitted" to otpSubmitted,
                "selectedLanguage" to appUtilities.getLanguageName()
            )
        } else {
            mapOf("otpStatus" to otpStatus)
        }
        mixpanelUtils.trackEvent("OTP Screen Action", eventData)
    }


    /**
     * Reads the code from the fields rather than from otpValue's prior value, so an SMS fill and
     * manual typing submit the same way.
     */
    private fun submitOtp() {
        trackOtpEvent(otpSubmitted = true)

        binding.run {
        otpValue = "" + otp1.text + otp2.text + otp3.text +
                otp4.text + otp5.text + otp6.text

        showProgress(progressBarView, true)

        val mobile = appPreference.mobile
        if (mobile != null) {
            // The token request is built with the fixed client id, the stored mobile and the
            // joined code. Its callback may arrive after the fragment is detached.
            AppConfig.Companion.Builder()
                .clientId("farmerapp")
                .mobile(mobile)
                .otp(otpValue)
                .callback(object : TokenCallback {
                    override fun onSuccess(tokenInfo: TokenInfo) {
                        Log.d("TokenInfo", "Token received")
                        // The isAdded check stops a late success from touching views or viewModels
                        // of a detached fragment.
                        if (!isAdded) return
                        EventLogger.logOtpValidationTime(otpSubmitTime)
                        trackOtpEvent(isResult = true, otpStatus = true)
                        saveTokenAndFetchProfile(tokenInfo)
                    }

                    override fun onFailure(e: Exception?) {
                        if (isAdded) {
                            trackOtpEvent(isResult = true)
                            onVerifyError(e)
                        }
                        // Exceptions are logged even when the fragment is gone, since this needs
                        // no views.
                        e?.let {
                            firebaseUtils.logException(it)
                            EventLogger.logOtpVerificationFailure(it)
                        }
                    }
                }).build().start(requireContext())

        } else appUtilities.showToast(getString(R.string.tech_prob))
    }
    }

    /**
     * Each failure increments the counter, clears the fields and puts focus back on otp1. Only the
     * fifth failure in a row (attemptCount == 5) starts the lock.
     */
    private fun onVerifyError(e: Exception?) {
        attemptCount++
        hideProgress()
        appUtilities.showToast(e?.message)
        clearOtpFields()
        if (attemptCount == 5) {
            startLockTimer()
        }

    }

    /**
     * The token must be stored before observeProfile, because the profile request that follows
     * depends on the saved login.
     */
    private fun saveTokenAndFetchProfile(tokenInfo: TokenInfo) {
        appPreference.saveTokenInfo(tokenInfo)
        observeProfile()
    }

    /**
     * Starts the Play services SMS retriever; the matching message later arrives through the
     * receiver as SMS_RETRIEVED. The success and failure listeners take no action.
     */
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireActivity())
        client.startSmsRetriever().also { task ->
            requestTime = System.currentTimeMillis() / 1000
            task.addOnSuccessListener {
            }
            task.addOnFailureListener { e ->
            }
        }
    }


    /**
     * Ignored when detached or when isFalseValue rejects the message.
     */
    override fun onOtpReceived(otp: String) {
        if (activity == null || !isAdded) return
        if (isFalseValue(otp)) return

        smsReceivedTime = System.currentTimeMillis() / 1000

        // Takes characters 18–23 of the message as the code, so the message must be at least 24
        // characters long or substring throws. Example: for a message whose code begins at index
        // 18, "123456" is split into one digit per field.
        val code = otp.substring(18, 24)
        if (!isFalseValue(code)) {
            binding.run {
                otp1.setText(code.substring(0, 1))
                otp2.setText(code.substring(1, 2))
                otp3.setText(code.substring(2, 3))
                otp4.setText(code.substring(3, 4))
                otp5.setText(code.substring(4, 5))
                otp6.setText(code.substring(5, 6))
                // Each setText above fires afterTextChanged, which rebuilds otpValue and submits
                // once all six fields hold a digit. This call only runs if otpValue is not yet six
                // characters after those updates.
                if (otpValue.length != 6) submitOtp()

            }
        }

        // The receiver is released after the first accepted message, so later SMS are not handled.
        if (smsReceiverRegistered) {
            requireActivity().unregisterReceiver(smsReceiver)
            smsReceiverRegistered = false
        }
    }

    /**
     * Clearing each field fires afterTextChanged, which makes otpValue shorter than six, so
     * clearing never triggers a submit.
     */
    private fun clearOtpFields() = binding.run {
        otp1.apply {
            text.clear()
            requestFocus()
            setBackgroundResource(R.drawable.otp_unfilled_box)
        }
        otp2.apply {
            text.clear()
            setBackgroundResource(R.drawable.otp_unfilled_box)
        }
        otp3.apply {
            text.clear()
            setBackgroundResource(R.drawable.otp_unfilled_box)
        }
        otp4.apply {
            text.clear()
            setBackgroundResource(R.drawable.otp_unfilled_box)
        }
        otp5.apply {
            text.clear()
            setBackgroundResource(R.drawable.otp_unfilled_box)
        }
        otp6.apply {
            text.clear()
            setBackgroundResource(R.drawable.otp_unfilled_box)
        }
    }

    /**
     * Calls disableEditText on all six fields and disables the resend button; its only caller is
     * startLockTimer.
     */
    private fun enableOtpInputs(binding: FragmentOtpBinding) {
        binding.run {
            otp1.disableEditText()
            otp2.disableEditText()
            otp3.disableEditText()
            otp4.disableEditText()
            otp5.disableEditText()
            otp6.disableEditText()

            hideResendButton(binding)
        }
    }

    /**
     * Enables the resend button and colours it green to show a new request is allowed.
     */
    private fun setResendTextGreen(binding: FragmentOtpBinding) {
        binding.resendOtp.apply {
            enableView()
            setTextColor(ContextCompat.getColor(context, R.color.green_0B8040))
        }
    }

    /**
     * Calls enableEditText on all six fields and re-enables the green resend button; its only
     * caller is the lock timer's onFinish.
     */
    private fun disableOtpInputs(binding: FragmentOtpBinding) {
        binding.run {
            otp1.enableEditText()
            otp2.enableEditText()
            otp3.enableEditText()
            otp4.enableEditText()
            otp5.enableEditText()
            otp6.enableEditText()
            setResendTextGreen(binding)
        }
    }

    /**
     * Resets the fields and asks for a new code for the stored mobile; when no mobile is stored,
     * nothing is requested.
     */
    private fun resendOtp() {
        requestTime = System.currentTimeMillis() / 1000
        resendRequested = true
        clearOtpFields()
        binding.otp1.requestFocus()
        appPreference.mobile?.let { requestOtp(it) }
    }

    /**
     * The body sends the mobile and the fixed client id. Each call attaches an observer tied to
     * the view lifecycle, so results stop arriving once the view is destroyed.
     */
    private fun requestOtp(mobile: String) {
        showProgress(binding.progressBarView, true)

        val mobileObject = JsonObject().apply {
            addProperty("mobile_number", mobile)
            addProperty("client_id", "farmerapp")
        }

        loginViewModel.requestLoginStatus(mobileObject).observe(viewLifecycleOwner) {
            onOtpRequested(it)
        }
    }


    /**
     * Only a 200 result restarts the 30-second resend countdown and greys the resend text; any
     * other value just hides the progress.
     */
    private fun onOtpRequested(integer: Int?) {
        hideProgress(binding.progressBarView, true)
        if (integer == 200) {
            timer.start()
            binding.resendOtp.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.secondaryTextColorNew
                )
            )
        }
    }

    /**
     * When userProfile1 is null, no observer is attached.
     */
    private fun observeProfile() {
        farmerInfoViewModel.userProfile1?.observe(viewLifecycleOwner) { result ->
            onProfileResult(Pair(result?.first ?: 0, result?.second))
        }
    }

    /**
     * A missing status defaults to 0, which goes to handleHttpError. On 200 the payload is cast to
     * User, and a blank name (as judged by isFalseValue) sends the user to the name screen instead
     * of merging the profile.
     */
    private fun onProfileResult(result: Pair<Int, Any?>) {
        if (result.first == HttpURLConnection.HTTP_OK) {
            val user = result.second as User
            if (isFalseValue(user.fullName.toString())) {
                hideProgress()
                navigateToNameScreen()
            } else {
                observeUserState()
            }
        } else {
            hideProgress()
            appUtilities.handleHttpError(result.first, requireActivity())
        }
    }

    private fun hideProgress() {
        hideProgress(binding.progressBarView, true)
    }

    private fun observeUserState() {
        loginViewModel.mergeUnauthProfile().observe(viewLifecycleOwner) {
            handleUserState(it)
        }
    }

    /**
     * Loading keeps the progress showing. Success marks the app as logged in and passes the
     * activity's original URI and extras to intentUtils, so a deep link that opened the app is
     * resumed after login.
     */
    private fun handleUserState(state: Resource<User>) {
        when (state) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                hideProgress()
                appPreference.setAppLogin(true)
                val activity = requireActivity()
                val uri = activity.intent.data
                val extras = activity.intent.extras
                intentUtils.handleIntent(activity, uri, extras)
            }

            is Resource.Error -> {
                hideProgress()
                appUtilities.showToast(getString(R.string.tech_prob))
            }
        }
    }

    private fun navigateToNameScreen() {
        // Not added to the back stack, so Back from the name screen does not return here.
        val  transactionData = FragmentTransactionData("NameFragment", addToBackStack = false)
        fragmentHandler.navigate(requireActivity(), transactionData)
    }

    private fun createLockTimer(binding: FragmentOtpBinding) {
        // Runs 60 seconds with 1-second ticks.
        lockTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(l: Long) {
                requireActivity()
                if (!isAdded) return
                locked = true
                // Pads seconds below 10. Example: l = 9500 gives 9 and "00:09"; l = 42000 gives
                // "00:42".
                val zero = if ((l / 1000) < 10) "00:0" else "00:"

                binding.retryLogin.apply {
                    visibility = View.VISIBLE
                    text =
                        getString(
                            R.string.retry_login,
                            zero + (l / 1000)
                        )
                }
            }

            // Ends the lock: it clears the flag, resets attemptCount to 0, hides the retry text
            // and re-enables the fields and resend button.
            override fun onFinish() {
                requireActivity()
                if (!isAdded) return
                locked = false
                attemptCount = 0
                binding.retryLogin.apply {
                    text = ""
                    visibility = View.GONE
                }

                disableOtpInputs(binding)
            }
        }
    }

    private fun createResendTimer(binding: FragmentOtpBinding) {
        // Runs 30 seconds with 1-second ticks; each tick keeps resend disabled and shows the
        // remaining time, formatted as in the lock timer.
        timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(l: Long) {
                if (activity == null || !isAdded) return
                hideResendButton(binding)
                binding.timer.text =
                    if ((l / 1000) < 10) "00:0" + (l / 1000) else "00:" + (l / 1000)
            }

            override fun onFinish() {
                if (activity == null || !isAdded) return
                // After a lock, resend stays disabled until the lock timer's onFinish enables it.
                if (!locked) setResendTextGreen(binding)
                binding.timer.setText(getString(R.string.zerocolon))
            }
        }
    }

    private fun hideResendButton(binding: FragmentOtpBinding) {
        binding.resendOtp.disableView()
    }

    /**
     * Handles backspace on an empty field other than otp1 by clearing the field passed as nextView
     * and moving focus there, then consuming the key. A non-empty field passes the key through, so
     * its own digit is deleted normally.
     */
    class OtpKeyListener(
        private val currentView: EditText,
        private val nextView: EditText?
    ) : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
            if (keyEvent?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                run {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (currentView.id != R.id.otp1 && currentView.text.isEmpty()) {
                            nextView?.run {
                                setText(null)
                                requestFocus()
                            }
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * Uses focusedOtpIndex to know which field changed, because one watcher serves all six. One
     * character marks the field filled and moves focus forward; any other length marks it
     * unfilled. Example: typing 4 into otp3 with index 3 fills otp3 and focuses otp4. Whatever the
     * index, otpValue is rebuilt, and six characters trigger submitOtp.
     */
    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        binding.run {
            when (focusedOtpIndex) {
                1 -> {
                    if (text.length == 1) {
                        otp2.requestFocus()
                        otp1.setBackgroundResource(R.drawable.otp_filled_box)
                    } else {
                        otp1.setBackgroundResource(R.drawable.otp_unfilled_box)
                    }
                }

                2 -> {
                    if (text.length == 1) {
                        otp3.requestFocus()
                        otp2.setBackgroundResource(R.drawable.otp_filled_box)
                    } else {
                        otp2.setBackgroundResource(R.drawable.otp_unfilled_box)
                    }
                }

                3 -> {
                    if (text.length == 1) {
                        otp4.requestFocus()
                        otp3.setBackgroundResource(R.drawable.otp_filled_box)
                    } else {
                        otp3.setBackgroundResource(R.drawable.otp_unfilled_box)
                    }
                }

                4 -> {
                    if (text.length == 1) {
                        otp5.requestFocus()
                        otp4.setBackgroundResource(R.drawable.otp_filled_box)
                    } else {
                        otp4.setBackgroundResource(R.drawable.otp_unfilled_box)
                    }

                }

                5 -> {
                    if (text.length == 1) {
                        otp6.requestFocus()
                        otp5.setBackgroundResource(R.drawable.otp_filled_box)
                    } else {
                        otp5.setBackgroundResource(R.drawable.otp_unfilled_box)
                    }
                }

                6 -> {
                    // The last field has no next field, so it keeps focus.
                    if (text.length == 1) {
                        otp6.requestFocus()
                        otp6.setBackgroundResource(R.drawable.otp_filled_box)
                    } else {
                        otp6.setBackgroundResource(R.drawable.otp_unfilled_box)
                    }
                }
            }
            otpValue = "" + otp1.text + otp2.text + otp3.text +
                    otp4.text + otp5.text + otp6.text

            if (otpValue.length == 6) {
                submitOtp()
            }
        }
    }

    /**
     * Restricts each field's keyboard to digits.
     */
    private fun setNumericInputTypes(binding: FragmentOtpBinding) = binding.run {
        otp1.inputType = InputType.TYPE_CLASS_NUMBER
        otp2.inputType = InputType.TYPE_CLASS_NUMBER
        otp3.inputType = InputType.TYPE_CLASS_NUMBER
        otp4.inputType = InputType.TYPE_CLASS_NUMBER
        otp5.inputType = InputType.TYPE_CLASS_NUMBER
        otp6.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.resendOtp -> resendOtp()
        }
    }

    /**
     * Both timers are created in onViewReady, so they are initialized here; cancelling them stops
     * ticks from reaching the destroyed binding.
     */
    override fun onDestroyView() {
        timer.cancel()
        lockTimer.cancel()
        if (smsReceiverRegistered) {
            activity?.unregisterReceiver(smsReceiver)
            smsReceiverRegistered = false
        }
        super.onDestroyView()
    }

    override fun onDataCleared() {
    }

    /**
     * Records the index on both gaining and losing focus, so the value follows whichever field had
     * the latest focus event.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.otp1 -> focusedOtpIndex = 1
            R.id.otp2 -> focusedOtpIndex = 2
            R.id.otp3 -> focusedOtpIndex = 3
            R.id.otp4 -> focusedOtpIndex = 4
            R.id.otp5 -> focusedOtpIndex = 5
            R.id.otp6 -> focusedOtpIndex = 6
        }
    }


    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen is paused.
        deviceUtils.hideKeyboard(context, view)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No need to implement
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // No need to implement
    }

}
