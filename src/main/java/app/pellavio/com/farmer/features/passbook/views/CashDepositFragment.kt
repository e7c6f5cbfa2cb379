/*
 * Collects one or more cash deposit rows for an amount passed in the arguments, checks them,
 * uploads each row's receipt photo to S3 and posts the deposit through the shared
 * PassbookViewModel. Rows live in the deposits list, and every edit writes into that list and then
 * submits a copy to the adapter. selectedPosition and isRetake record which row a date pick or
 * camera capture belongs to. Clicks from the rows come back through onClick, keyed by view id and
 * a position tag, and through onSelect. Proceed runs validation, then the upload, then the network
 * post. Only after the post is the result observed, leading to the success screen or to error
 * handling. For channels other than Fino, bank details are filled from Firebase Remote Config.
 */
package app.pellavio.com.farmer.features.passbook.views

import recycler.adapter.DepositAdapter
import android.app.DatePickerDialog
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.passbook.data.CashDepositRequest
import app.pellavio.com.farmer.features.passbook.data.Collection
import app.pellavio.com.farmer.features.passbook.data.Deposit
import app.pellavio.com.farmer.features.passbook.data.Meta
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.utilities.CameraLauncher
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DialogUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import callbacks.BooleanListener
import callbacks.DepositSelectListener
import callbacks.StringListListener
import callbacks.ValueConsumer
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonObject
import config.constants.FeatureFlags
import databinding.DepositCashBinding as FragmentDepositCashBinding
import extensions.hide
import extensions.show
import app.fresco.ImageRequest
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.s3upload.AmazonS3Uploader
import app.s3upload.MultiUploadCallback
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlin.random.Random

/**
 * Serves as the click listener for its own buttons and the row views, and as the row-selection
 * listener handed to DepositAdapter, so every row event lands back in this fragment.
 */
class CashDepositFragment : HiltFragmentBase7<FragmentDepositCashBinding>(),
    View.OnClickListener, DepositSelectListener {

    companion object {
        const val ARG_AMOUNT = "amount"
        const val ARG_TRANSACTION_TYPE = "transaction_type"
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val KEY_CASH_DEPOSIT_RECEIPT = "cash-deposit-receipt"
        /**
         * The picker is asked for one image, and receiptResultCallback reads only the first
         * result.
         */
        const val MAX_PICK_IMAGES = 1
        /**
         * Remote Config keys for the bank details shown to non-Fino channels; each falls back to
         * the dash_dash string until a fetch succeeds.
         */
        const val REMOTE_CONF_ACC_NAME = "account_name"
        const val REMOTE_CONF_ACC_NO = "account_number"
        const val REMOTE_CONF_IFSC_CODE = "ifsc_code"
        const val REMOTE_CONF_BANK_NAME = "bank_name"

        fun newInstance(bundle: Bundle?): CashDepositFragment {
            return CashDepositFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Target total read from the arguments; a missing key leaves 0.0. Validation requires the row
     * amounts to add up to exactly this value.
     */
    private var depositAmount = 0.0
    private lateinit var transactionChannel: String
    private lateinit var cashDepositViaAdapter: DepositAdapter
    private val deposits = ArrayList<Deposit>()
    /**
     * Compressed receipt files in capture order, with a retake swapping in place. The upload only
     * checks that this list is non-empty, while the files it sends come from each row's
     * receiptUri.
     */
    private val receiptFiles by lazy { ArrayList<File>() }
    /**
     * Set by the camImg and retake clicks just before the camera opens, and read in
     * saveReceiptFile to choose between replacing a file and appending one.
     */
    private var isRetake = false
    private var selectedPosition = 0

    private lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Writes the picked date into the row at selectedPosition, so that index has to point at the
     * intended row before the picker opens, as onSelect arranges.
     */
    private val dateListener = object : ValueConsumer<String> {
        override fun accept(data: String) {
            deposits[selectedPosition].depositDate = data
            cashDepositViaAdapter.submitList(deposits.toMutableList())
        }
    }

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var pixUtils: CameraLauncher

    @Inject
    lateinit var amazonS3Uploader: AmazonS3Uploader

    @Inject
    lateinit var diffUtil: DiffUtil.ItemCallback<Deposit>

    private val viewModel: PassbookViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDepositCashBinding get() {
        return FragmentDepositCashBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // transactionChannel is assigned only here; a missing transaction type becomes an empty
        // string, which validateInput rejects before any other check.
        arguments?.apply {
            depositAmount = getDouble(ARG_AMOUNT)
            transactionChannel = getString(ARG_TRANSACTION_TYPE, "")
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        enableBackNavigation()
        setActionBarTitle(getString(R.string.deposit_cash))
        // The camera launcher is registered with this fragment here, before any click can reach
        // launchImagePicker.
        pixUtils.registerLauncher(this)
        binding.run {
            setupViews()
            setClickListeners()
        }
    }

    /**
     * A retake replaces the earlier file of the row at selectedPosition; any other capture is
     * appended, so list order follows capture order.
     */
    private fun saveReceiptFile(file: File) {
        // Finds the earlier file by matching its path against the row's current receiptUri, which
        // setDepositReceipt built from that same file.
        val index = receiptFiles.indexOfFirst { it.path == deposits[selectedPosition].receiptUri?.path }
        if (isRetake && index >= 0) {
            receiptFiles[index] = file
        } else {
            receiptFiles.add(file)
        }
        setDepositReceipt(file.toUri())
    }

    private fun initAdapter(): FragmentDepositCashBinding = binding.apply {
        // The screen starts with one empty row before the adapter receives its first list.
        deposits.add(createEmptyDeposit())
        cashDepositViaAdapter = DepositAdapter(this@CashDepositFragment, this@CashDepositFragment, diffUtil)
        recyclerView.adapter = cashDepositViaAdapter
        cashDepositViaAdapter.submitList(deposits.toMutableList())
    }

    private fun setupViews(): FragmentDepositCashBinding = binding.apply {
        depositAmtValue.text = amountUtilities.formatRupees(depositAmount)
        addReceipt.paintFlags = addReceipt.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // depositAmount.toString() keeps the Double form, so an amount of 1500 appears as 1500.0
        // in the instruction text.
        instruction.text = getString(R.string.deposit_instruction, depositAmount.toString())
        // Only non-Fino channels show bank details and touch Remote Config; for Fino, remoteConfig
        // is left unset and showBankDetails is not reached.
        if (transactionChannel != "Fino") {
            remoteConfig = Firebase.remoteConfig
            fetchRemoteConfig()
            bankView.show()
        } else {
            bankView.hide()
        }
        initAdapter()
    }

    private fun isTotalAmountValid(): Boolean {
        // A missing amount counts as zero; once the running total is null it stays null
        val totalAmount = deposits.map { it.amount }.reduceOrNull { acc, d ->
            if (d != null && acc != null) acc + d else acc?.plus(0)
        }
        // Exact Double equality: rows of 1000.0 and 500.0 pass for a target of 1500.0, while
        // 1000.0 and 499.0 fail. An empty row list reduces to null and fails.
        return totalAmount == depositAmount
    }

    /**
     * A blank date counts as missing, just as a null one does.
     */
    private fun areDatesFilled(): Boolean = deposits.none { it.depositDate.isNullOrBlank() }

    private fun areReceiptsAttached(): Boolean = deposits.all { it.receiptUri != null }

    private fun areTransactionIdsValid(): Boolean {
        // Only Fino rows need a transaction id; any other channel passes this check.
        return if (transactionChannel == "Fino") {
            deposits.all { !it.transactionId.isNullOrBlank() }
        } else {
            true
        }
    }

    private fun isUtrnValid(): Boolean {
        // CSC and Bank rows need a UTRN; every other channel, Fino included, passes.
        return if (transactionChannel == "CSC" || transactionChannel == "Bank") {
            deposits.all { !it.utrn.isNullOrBlank() }
        } else {
            true
        }
    }

    private fun setClickListeners(): FragmentDepositCashBinding = binding.apply {
        addReceipt.setOnClickListener(this@CashDepositFragment)
        proceed.setOnClickListener(this@CashDepositFragment)
    }

    private fun setDepositReceipt(path: Uri) {
        //Update the adapter list
        val newDep = deposits[selectedPosition]
        newDep.receiptUri = path
        deposits[selectedPosition] = newDep
        // A copy of the list is submitted, so the adapter never holds the list this fragment keeps
        // mutating.
        cashDepositViaAdapter.submitList(deposits.toMutableList())
    }

    private fun handleUiState(uiState: Resource<Collection>) {
        when (uiState) {
            is Resource.Loading -> showProgress(binding.progressBarView)
            is Resource.Success -> {
                hideProgress(binding.progressBarView)
                // The status message and label are stored on the activity-scoped view model, which
                // outlives this fragment, before navigation replaces the screen.
                viewModel.setStatusMessage(depositAmount.toString())
                viewModel.setRepaymentLabel("deposit")
                navigateToSuccess()
            }
            is Resource.Error -> {
                hideProgress(binding.progressBarView)
                sendRestRequest(uiState.error, uiState.code)
            }
        }
    }

    private fun addDeposit() {
        deposits.add(createEmptyDeposit())
        cashDepositViaAdapter.submitList(deposits.toMutableList())
    }

    private fun showImagePreview(path: Uri) {
        val request = ImageRequest(url = path.toString())
        imageUtils.showZoomImageDialog(requireContext(), request)
    }

    private fun onProceedClicked() {
        if (validateInput()) {
            // The analytics event fires only after validation passes, and before the upload
            // starts.
            val evBundle = hashMapOf(
                "gl_synenix_id" to appPreference.getSynenixId(),
                "deposit_amount" to depositAmount.toString()
            )
            mixpanelUtils.trackEvent("GL Click On Proceed Button In Deposit", evBundle)
            uploadReceipts()
        }
    }

    private fun showDatePicker(date: String?) {
        // With no stored date the picker opens on today. Stored text must follow yyyy-MM-dd, since
        // it is split on dashes into year, month and day.
        val selectedDate = date ?: DateUtils.formatNow(DATE_FORMAT)
        val dateArr = selectedDate.split('-')
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            if (isAdded) {
                val calendar = Calendar.getInstance().apply {
                    set(year, month, day)
                }
                // The picked day is formatted through DateUtils.formatInIst back into the
                // yyyy-MM-dd pattern before it reaches the row.
                val mSelectedDate = DateUtils.formatInIst(calendar.timeInMillis, DATE_FORMAT)
                dateListener.accept(mSelectedDate)
            }
        }
        // DatePickerDialog months start at zero, so a stored month of 03 opens as index 2. The
        // callback's zero-based month goes to Calendar.set unchanged.
        val dialog = DatePickerDialog(
            requireContext(),
            R.style.datePickerDialog,
            dateSetListener,
            dateArr[0].toInt(),
            dateArr[1].toInt() - 1,
            dateArr[2].toInt()
        )
        // Capping the picker at the current time keeps future deposit dates out of reach.
        dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        dialog.show()
    }

    private fun navigateToSuccess() {
        val bundle = bundleOf(
            "description" to getString(R.string.deposit_by_s, transactionChannel)
        )
        val fragmentData = FragmentTransactionData(
            "CashCollectSuccessFragment",
            bundle,
            false
        )
        fragmentHandler.navigate(requireActivity(), fragmentData)
    }

    private fun submitCashDeposit(filePaths: List<String>) {
        val metas = arrayListOf<Meta>()
        deposits.forEachIndexed { index, deposit ->
            val meta = Meta(deposit.amount, filePaths.getOrNull(index), deposit.depositDate, deposit.utrn, deposit.transactionId)
            metas.add(meta)
        }

        val request = CashDepositRequest("Deposit", depositAmount, transactionChannel, metas)
        // The request is turned into a JSON object with Gson before posting, and observation of
        // the result starts only after the post call.
        viewModel.postCollectionRequest(Gson().toJsonTree(request).asJsonObject)
        observeViewModel()
    }

    private val receiptResultCallback = object : StringListListener {
        override fun onResult(resultUri: ArrayList<String>) {
            // Only the first returned path is used; an empty result or a failed compression leaves
            // the row unchanged.
            val capturedImagePath = resultUri.getOrNull(0)
            capturedImagePath?.let {
                val file = imageUtils.compressImage(it)
                if (file != null) {
                    saveReceiptFile(file)
                }
            }
        }
    }

    /**
     * Opens the picker when the camera permission is held; otherwise asks for it, and a refusal
     * opens the picker through onPermissionsDenied.
     */
    private fun openCamera(permissions: Array<String>) {
        if (permissionUtils.hasPermissions(permissions)) launchImagePicker() else requestPermissions(permissions)
    }

    private fun launchImagePicker() {
        pixUtils.requestImages(MAX_PICK_IMAGES, receiptResultCallback, false)
    }

    private fun uploadReceipts() {
        // With no captured receipts nothing happens, not even a toast; validation has already
        // checked every row for a receiptUri.
        if (receiptFiles.isNotEmpty()) {
            showProgress(binding.progressBarView, true)
            // Receipts are stored under a per-user prefix built from the synenix id.
            val key = "$KEY_CASH_DEPOSIT_RECEIPT/${appPreference.getSynenixId()}"
            // Files are rebuilt from each row's receiptUri in row order, and rows without a
            // receipt are skipped.
            val rowFiles = ArrayList(deposits.mapNotNull { d -> d.receiptUri?.path?.let { File(it) } })
            amazonS3Uploader.uploadFilesWithKey(rowFiles, key, object : MultiUploadCallback {
                override fun onFailure(errorMessage: String?) {
                    // The upload can finish after the user has left, so both callbacks act only
                    // while the fragment is still attached and added.
                    if(activity != null && isAdded) {
                        hideProgress(binding.progressBarView, true)
                        appUtilities.showToast(getString(R.string.please_try_after_some_time))
                    }
                }

                override fun onSuccess(uploadFilePathList: List<String>) {
                    if(activity != null && isAdded) {
                        hideProgress(binding.progressBarView, true)
                        submitCashDeposit(uploadFilePathList)
                    }
                }
            })
        }
    }

    private fun validateInput(): Boolean {
        // Checks run in this order and only the first failure shows a toast; for example, a wrong
        // total is reported even when dates are also missing.
        when {
            transactionChannel.isEmpty() -> appUtilities.showToast(getString(R.string.warning_select_transaction_type))
            !isTotalAmountValid() -> appUtilities.showToast(getString(R.string.warning_less_receipt_amount))
            !areDatesFilled() -> appUtilities.showToast(getString(R.string.please_select_date))
            !isUtrnValid() -> appUtilities.showToast(getString(R.string.warning_enter_utrn))
            !areTransactionIdsValid() -> appUtilities.showToast(getString(R.string.warning_enter_transaction_id))
            !areReceiptsAttached() -> {
                appUtilities.showToast(getString(R.string.warning_add_receipt))
            }
            else -> return true
        }
        return false
    }

    /**
     * Each new row gets a random Int and the current channel, so rows can only be built after
     * onCreate has set transactionChannel.
     */
    private fun createEmptyDeposit() = Deposit(Random.nextInt(), transactionChannel)

    override fun onSelect(position: Int, data: Deposit, isSelected: Boolean) {
        // The incoming row replaces the stored one whether or not it is selected; a selection also
        // moves selectedPosition and opens the date picker for that row.
        if (isSelected) {
            selectedPosition = position
            showDatePicker(deposits[position].depositDate)
        }
        deposits[position] = data
    }

    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            R.id.addReceipt -> {
                addDeposit()
            }
            R.id.proceed -> {
                onProceedClicked()
            }
            R.id.depositDate -> {
                // Row views carry their index in the R.id.position tag, which is read back as text
                // and parsed to an Int.
                val position = view.getTag(R.id.position).toString().toInt()
                showDatePicker(deposits[position].depositDate)
            }
            R.id.camImg -> {
                // A first capture appends a new file, whereas retake below makes saveReceiptFile
                // replace the row's earlier file.
                isRetake = false
                selectedPosition = view.getTag(R.id.position).toString().toInt()
                openCamera(FeatureFlags.cameraPermissions())
            }
            R.id.retake -> {
                isRetake = true
                selectedPosition = view.getTag(R.id.position).toString().toInt()
                openCamera(FeatureFlags.cameraPermissions())
            }
            R.id.imageView -> {
                val position = view.getTag(R.id.position).toString().toInt()
                deposits[position].receiptUri?.let { showImagePreview(it) }
            }
            R.id.delete -> {
                val position = view.getTag(R.id.position).toString().toInt()
                confirmRemoveDeposit(position)
            }
        }
    }

    private fun confirmRemoveDeposit(position: Int) {
        dialogUtils.showRemoveDialog(requireActivity(), object : BooleanListener {
            override fun invoke(value: Boolean) {
                if (value) {
                    // The position captured when the dialog opened is removed only when the user
                    // confirms.
                    deposits.removeAt(position)
                    cashDepositViaAdapter.submitList(deposits.toMutableList())
                }
            }
        }, getString(R.string.remove_deposit))
    }

    private fun observeViewModel() {
        // Old observers are cleared first, so posting again after an error leaves a single
        // observer, and each result is handled once.
        viewModel.collectionPost.removeObservers(viewLifecycleOwner)
        viewModel.collectionPost.observe(viewLifecycleOwner) {
            handleUiState(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPermissionsDenied(permissions: Array<String>) {
        launchImagePicker()
    }

    override val screenName get() = "ScreenCashDeposit"

    private fun showBankDetails(): FragmentDepositCashBinding = binding.apply {
        // Each field shows the activated config value, or the dash_dash default for a key the
        // fetch did not supply.
        accountName.setValue(remoteConfig.getString(REMOTE_CONF_ACC_NAME))
        accountNo.setValue(remoteConfig.getString(REMOTE_CONF_ACC_NO))
        ifscCode.setValue(remoteConfig.getString(REMOTE_CONF_IFSC_CODE))
        bankName.setValue(remoteConfig.getString(REMOTE_CONF_BANK_NAME))
    }

    private fun fetchRemoteConfig() {
        val remoteConfigMap = mapOf(
            REMOTE_CONF_ACC_NAME to getString(R.string.dash_dash),
            REMOTE_CONF_ACC_NO to getString(R.string.dash_dash),
            REMOTE_CONF_IFSC_CODE to getString(R.string.dash_dash),
            REMOTE_CONF_BANK_NAME to getString(R.string.dash_dash)
        )

        val configSettings = remoteConfigSettings {
            // Fetched values are cached for an hour, and a fetch within that window reuses them.
            minimumFetchIntervalInSeconds = 3600L
        }
        // setupViews assigns remoteConfig before calling here; this check only covers the case
        // where the field is still unset.
        if(!::remoteConfig.isInitialized) {
            remoteConfig = Firebase.remoteConfig
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(remoteConfigMap)

        // The listener is tied to the activity's lifecycle. On a failed fetch the bank fields keep
        // whatever the layout already shows.
        remoteConfig.fetchAndActivate().addOnCompleteListener(requireActivity()) { task ->
            if (task.isSuccessful) {
                showBankDetails()
            }
        }
    }
}
