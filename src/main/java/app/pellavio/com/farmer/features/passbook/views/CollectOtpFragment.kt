/*
 * Runs the four-digit OTP step of a farmer cash collection or deposit. It reads the farmer, a
 * source label and an amount from an activity-scoped PassbookViewModel, lets the user type the
 * code into four single-character boxes, and sends it for validation. After a successful
 * validation it posts either a Collection transaction (source "repayment") or a cash Deposit, and
 * navigates to a success screen once that post succeeds. A 30-second countdown keeps the SMS and
 * call resend buttons disabled until it finishes. One text watcher, one focus listener and a key
 * listener per box share otpFocusIndex so that focus moves forward as digits are typed and back on
 * delete.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.pellavio.com.farmer.R
import databinding.FragmentCollectOtpBinding
import app.pellavio.com.farmer.features.passbook.data.CashDepositRequest
import app.pellavio.com.farmer.features.passbook.data.Collection
import app.pellavio.com.farmer.features.passbook.data.FarmerInfo
import app.pellavio.com.farmer.features.passbook.data.OtpResponse
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import app.navigation.FragmentTransactionData
import extensions.hide
import extensions.show
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.text.MessageFormat
import networkresult.Resource

class CollectOtpFragment : HiltPassbookFragment<FragmentCollectOtpBinding>(),
    View.OnClickListener, View.OnFocusChangeListener, TextWatcher {

    /**
     * Scoped to the activity, so the farmer, label and amount observed here are whatever other
     * screens in the same activity have already put into it.
     */
    private val viewModel: PassbookViewModel by activityViewModels()

    lateinit var utilities: CurrencyFormatter

    private var countDownTimer: CountDownTimer? = null
    private var farmerInfo: FarmerInfo? = null
    /**
     * Holds which box (1 to 4) last fired a focus callback. It stays 0 until any box has focused,
     * and in that state afterTextChanged skips the focus and background steps.
     */
    private var otpFocusIndex = 0
    private lateinit var source: String
    /**
     * Stays 0.0 until statusMessage emits a non-null value. That value is then sent with the
     * resend, call and submit requests.
     */
    private var amount: Double = 0.0
    /**
     * Holds the four boxes' text joined in order. It is rebuilt on every text change and read by
     * verifyOtp.
     */
    private var otpValue = ""

    override val screenName: String
        get() = "ScreenFarmerCollection"


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCollectOtpBinding get() {
        return FragmentCollectOtpBinding::inflate
    }

    /**
     * The timer is started as soon as the view is ready, so both resend buttons begin disabled for
     * the first 30 seconds.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle("")
        setupClickListeners()
        createCountDownTimer()
        countDownTimer?.start()
        setupOtpInputs()
        observeFarmerInfo()
        observeSource()
        observeAmount()
    }

    private fun setupClickListeners() = with(binding) {
        verifyOtp.setOnClickListener(this@CollectOtpFragment)
        viaCall.setOnClickListener(this@CollectOtpFragment)
        viaSms.setOnClickListener(this@CollectOtpFragment)
    }

    private fun createCountDownTimer() {
        // Counts down 30000 ms and ticks about every 1000 ms. The activity and isAdded checks keep
        // the callbacks from touching binding once the fragment has left its activity.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (activity != null && isAdded) {
                    updateViaSmsState(false)
                    updateViaCallState(false)
                    // Integer division truncates. For example, 9500 ms left gives 9, which takes
                    // the "00:0" prefix and shows "00:09s", while 25000 gives "00:25s".
                    val secondsLeft = millisUntilFinished / 1000
                    val prefix = if (secondsLeft < 10) "00:0" else "00:"
                    // secondsLeft goes in as a String, so MessageFormat inserts it as it is and
                    // applies no locale number formatting.
                    binding.timer.text = MessageFormat.format("{0}{1}s", prefix, secondsLeft.toString())
                }
            }

            override fun onFinish() {
                if (activity != null && isAdded) {
                    updateViaSmsState(true)
                    updateViaCallState(true)
                }
            }
        }
    }

    /**
     * Disabling is shown by half opacity as well as by isEnabled, so a disabled button both looks
     * dimmed and ignores clicks.
     */
    private fun updateViaCallState(isVisible: Boolean) {
        binding.viaCall.apply {
            if (isVisible) {
                alpha = 1f
                isEnabled = true
            } else {
                alpha = 0.5f
                isEnabled = false
            }
        }
    }

    private fun updateViaSmsState(isVisible: Boolean) {
        binding.viaSms.apply {
            if (isVisible) {
                alpha = 1f
                isEnabled = true
            } else {
                alpha = 0.5f
                isEnabled = false
            }
        }
    }

    /**
     * All four boxes share this fragment as their focus listener and text watcher. Each box's key
     * listener gets the box before it as its target, and otp1 gets null because it has nothing
     * before it.
     */
    private fun setupOtpInputs() = with(binding) {
        otp1.apply {
            onFocusChangeListener = this@CollectOtpFragment
            addTextChangedListener(this@CollectOtpFragment)
            setOnKeyListener(OtpKeyListener(otp1, null))
        }
        otp2.apply {
            onFocusChangeListener = this@CollectOtpFragment
            addTextChangedListener(this@CollectOtpFragment)
            setOnKeyListener(OtpKeyListener(otp2, otp1))
        }
        otp3.apply {
            onFocusChangeListener = this@CollectOtpFragment
            addTextChangedListener(this@CollectOtpFragment)
            setOnKeyListener(OtpKeyListener(otp3, otp2))
        }
        otp4.apply {
            onFocusChangeListener = this@CollectOtpFragment
            addTextChangedListener(this@CollectOtpFragment)
            setOnKeyListener(OtpKeyListener(otp4, otp3))
        }
    }

    private fun observeFarmerInfo() {
        // Null emissions are ignored. Every non-null FarmerInfo replaces the cached one and
        // rebinds the phone and resend texts.
        viewModel.farmerInfo.observe(this) { info ->
            info?.let {
                farmerInfo = it
                bindPhoneText(binding)
            }
        }
    }

    private fun observeSource() {
        viewModel.label.observe(this) { s ->
            source = s
        }
    }

    private fun observeAmount() {
        viewModel.statusMessage.observe(this) { s ->
            if (s != null) {
                amount = s.toDouble()
            }
        }
    }

    /**
     * Nothing is written when farmerInfo or its user is null. The phone is built as
     * "<number_prefix string>-<phoneNumber>" and placed in both formatted strings together with
     * the farmer's full name.
     */
    private fun bindPhoneText(b: FragmentCollectOtpBinding) {
        farmerInfo?.user?.run {
            val phone = MessageFormat.format("{0}-{1}", getString(R.string.number_prefix), phoneNumber)
            b.numberLine.text =
                getString(R.string.otp_has_been_sent_to_s_on_number_s, fullName, phone)
            b.resendOtpText.text =
                getString(R.string.did_s_not_receive_the_otp, fullName)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.viaSMS -> {
                // Restarting the timer disables both resend buttons again for another 30 seconds.
                // The call option does not restart it.
                countDownTimer?.start()
                requestOtpResend()
            }

            R.id.viaCall -> sendOtp()

            R.id.verifyOTP -> verifyOtp()
        }
    }

    /**
     * The phone key depends on source: "farmer_phone_number" for "repayment" and "phone_number"
     * for anything else. The amount is sent along with it.
     */
    private fun requestOtpResend(): JsonObject {
        val data = JsonObject().apply {
            if (source == "repayment") {
                addProperty("farmer_phone_number", farmerInfo?.user?.phoneNumber)
            } else {
                addProperty("phone_number", farmerInfo?.user?.phoneNumber)
            }
            addProperty("source", source)
            addProperty("amount", amount)
        }
        viewModel.generateOTP(data)
        observeOtpResend()
        return data
    }

    private fun observeOtpResend() {
        val resendOtpResult = viewModel.otpGenerated
        // Acts as a one-shot observer. It stays attached while Loading and removes itself on
        // Success or Error, so each resend adds only a short-lived observer tied to the view
        // lifecycle.
        resendOtpResult.observe(viewLifecycleOwner, object : Observer<Resource<OtpResponse?>> {
            override fun onChanged(otpData: Resource<OtpResponse?>) {
                when (otpData) {
                    is Resource.Loading -> {
                        showProgress(binding.progressBarView)
                    }

                    is Resource.Success<OtpResponse?> -> {
                        hideProgress(binding.progressBarView)
                        resendOtpResult.removeObserver(this)
                    }

                    is Resource.Error<OtpResponse?> -> {
                        hideProgress(binding.progressBarView)
                        sendRestRequest(otpData.error, otpData.code)
                        resendOtpResult.removeObserver(this)
                    }
                }
            }
        })
    }

    private fun observeOtpResult() {
        val otpResult = viewModel.otpCall
        // Follows the same one-shot pattern as the resend observer, but on otpCall, the result of
        // the call-based OTP request.
        otpResult.observe(viewLifecycleOwner, object : Observer<Resource<OtpResponse?>> {
            override fun onChanged(otpData: Resource<OtpResponse?>) {
                when (otpData) {
                    is Resource.Loading -> {
                        showProgress(binding.progressBarView)
                    }

                    is Resource.Success<OtpResponse?> -> {
                        hideProgress(binding.progressBarView)
                        otpResult.removeObserver(this)
                    }

                    is Resource.Error<OtpResponse?> -> {
                        hideProgress(binding.progressBarView)
                        sendRestRequest(otpData.error, otpData.code)
                        otpResult.removeObserver(this)
                    }
                }
            }
        })
    }

    /**
     * Always uses the "phone_number" key. otp_case is "repayment" when source is "repayment" and
     * "deposit_to_fsfe" for any other source. The observer is attached before the request is
     * triggered.
     */
    private fun sendOtp() {
        showProgress(binding.progressBarView)
        val data = JsonObject().apply {
            addProperty("phone_number", farmerInfo?.user?.phoneNumber)
            if (source == "repayment") {
                addProperty("otp_case", "repayment")
            } else {
                addProperty("otp_case", "deposit_to_fsfe")
            }
            addProperty("amount", amount)
        }
        observeOtpResult()
        viewModel.triggerOTPViaCall(data)
    }

    /**
     * The index is set whether the box gains or loses focus, so the last focus callback decides
     * which box afterTextChanged treats as the one edited.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.otp1 -> otpFocusIndex = 1
            R.id.otp2 -> otpFocusIndex = 2
            R.id.otp3 -> otpFocusIndex = 3
            R.id.otp4 -> otpFocusIndex = 4
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * One watcher serves all four boxes, so the box that changed is inferred from otpFocusIndex
     * and not from s. For example, typing "7" into otp2 moves focus to otp3 and marks otp2 filled,
     * while clearing it marks otp2 unfilled.
     */
    override fun afterTextChanged(s: Editable) = with(binding) {
        val inputPartial = s.toString()
        when (otpFocusIndex) {
            1 -> if (inputPartial.length == 1) {
                otp2.requestFocus()
                setOtpFilledBackground(otp1)
            } else {
                setOtpUnfilledBackground(otp1)
            }

            2 -> if (inputPartial.length == 1) {
                otp3.requestFocus()
                setOtpFilledBackground(otp2)
            } else {
                setOtpUnfilledBackground(otp2)
            }

            3 -> if (inputPartial.length == 1) {
                otp4.requestFocus()
                setOtpFilledBackground(otp3)
            } else {
                setOtpUnfilledBackground(otp3)
            }

            4 -> if (inputPartial.length == 1) {
                setOtpFilledBackground(otp4)
            } else {
                setOtpUnfilledBackground(otp4)
            }
        }
        val otp1Text = otp1.text
        val otp2Text = otp2.text
        val otp3Text = otp3.text
        val otp4Text = otp4.text
        // Box contents are joined in order, so the value reaches length 4 only when every box
        // holds a character, assuming each box holds one character.
        otpValue = StringBuilder().append(otp1Text).append(otp2Text).append(otp3Text).append(otp4Text).toString()
        // The verify button is only dimmed, never disabled, so verifyOtp checks the length itself.
        verifyOtp.alpha = if (otpValue.length == 4) 1.0f else 0.5f
    }

    private fun setOtpFilledBackground(view: android.widget.EditText) {
        view.setBackgroundResource(R.drawable.otp_filled_box)
    }

    private fun setOtpUnfilledBackground(view: android.widget.EditText) {
        view.setBackgroundResource(R.drawable.otp_unfilled_box)
    }

    private fun verifyOtp() {
        // Rejects fewer than four characters with a toast and sends nothing.
        if (otpValue.length != 4) {
            appUtilities.showToast(getString(R.string.enter_4_digit_otp))
        } else {
            val data = JsonObject().apply {
                if (source == "repayment") {
                    addProperty("farmer_phone_number", farmerInfo?.user?.phoneNumber)
                } else {
                    addProperty("phone_number", farmerInfo?.user?.phoneNumber)
                }
                addProperty("otp", otpValue)
                addProperty("source", source)
            }
            // Uses the same source-dependent phone key as the resend request and adds the typed
            // otp and the source.
            viewModel.validateOtp(data)
            observeVerifyResult()
        }
    }

    private fun observeVerifyResult() {
        // Clears every observer this fragment registered on otpValidation before adding a new one,
        // so repeated verify taps do not stack handlers.
        viewModel.otpValidation.removeObservers(this)
        viewModel.otpValidation.observe(this) {
            handleVerifyResult(it)
        }
    }

    /**
     * Loading hides any earlier wrong-OTP message. Success sends a repayment as a Collection and
     * any other source as a cash Deposit.
     */
    private fun handleVerifyResult(validationData: Any) {
        when (validationData) {
            is Resource.Loading<*> -> {
                hide(binding.wrongOtp)
                showProgress(binding.progressBarView)
            }

            is Resource.Success<*> -> {
                hideProgress(binding.progressBarView)
                if (source == "repayment") submitCollection() else submitCashDeposit()
            }

            is Resource.Error<*> -> {
                hideProgress(binding.progressBarView)
                // 433 marks a wrongly entered OTP
                if (validationData.code == 433) {
                    show(binding.wrongOtp)
                } else {
                    // Errors other than a wrong OTP go to the shared REST error handling with
                    // their error and code.
                    sendRestRequest(validationData.error, validationData.code)
                }
            }
        }
    }

    private fun submitCollection() {
        // The Collection post identifies the farmer by user id and sends the observed amount.
        val data = JsonObject().apply {
            addProperty("transaction_type", "Collection")
            addProperty("farmer_id", farmerInfo?.user?.id)
            addProperty("amount", amount)
        }
        viewModel.postCollectionRequest(data)
        observeCollection()
    }

    private fun observeCollection() {
        val collection = viewModel.collectionPost
        // Navigates on Success before hiding the progress bar. Like the OTP observers, it detaches
        // on Success or Error.
        collection.observe(viewLifecycleOwner, object : Observer<Resource<Collection?>> {
            override fun onChanged(collectionData: Resource<Collection?>) {
                when (collectionData) {
                    is Resource.Loading -> showProgress(binding.progressBarView)

                    is Resource.Success<Collection?> -> {
                        onCollectionSuccess()
                        hideProgress(binding.progressBarView)
                        collection.removeObserver(this)
                    }

                    is Resource.Error<Collection?> -> {
                        hideProgress(binding.progressBarView)
                        sendRestRequest(collectionData.error, collectionData.code)
                        collection.removeObserver(this)
                    }
                }
            }
        })
    }

    private fun onCollectionSuccess() {
        // Navigates by tag to the success screen with addToBackStack set to false.
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(
                fragmentTag = "CashCollectSuccessFragment",
                addToBackStack = false
            )
        )
    }

    private fun submitCashDeposit() {
        // Builds the body by serializing CashDepositRequest with Gson. Unlike submitCollection, it
        // adds no farmer id and only sets the type, amount, cash channel and an empty meta list.
        val jsonObject: JsonObject =
            Gson().toJsonTree(
                CashDepositRequest(
                    transactionType = "Deposit",
                    amount = amount,
                    transactionChannel = "Cash",
                    meta = arrayListOf()
                )
            ).asJsonObject
        viewModel.postCollectionRequest(jsonObject)
        observeCollection()
    }

    override fun onDestroyView() {
        // Cancelling before the view is torn down stops further ticks that would write to the
        // binding.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    // On delete in an empty box (other than the first), clears nextView and moves focus to it.
    class OtpKeyListener(
        private val currentView: android.widget.EditText,
        private val nextView: android.widget.EditText?
    ) : View.OnKeyListener {

        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Acts only on the key-down of delete, so the matching key-up is ignored and one press
            // moves back only one box.
            if (event?.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_DEL
            ) {
                // If the current box still has a character, false is returned and the delete is
                // handled normally inside that box. For example, delete in an empty otp3 clears
                // otp2 and focuses it, and returning true consumes the key.
                if (currentView.id != R.id.otp1 &&
                    currentView.text.isEmpty()
                ) {
                    nextView?.apply {
                        setText(null)
                        requestFocus()
                    }
                    return true
                }
            }
            return false
        }
    }

    companion object {
        /**
         * Takes no arguments, because the fragment reads all of its state from the shared view
         * model.
         */
        fun createInstance(): CollectOtpFragment = CollectOtpFragment()
    }
}
