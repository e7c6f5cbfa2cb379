/*
 * Scans QR and Code 39 barcodes with a continuous camera decoder, skips repeated reads, extracts a
 * code from each read and sends it to an activity-scoped view model for validation. A read goes
 * from scanCallback to handleScanResult and then to processCode, which pauses the camera and
 * observes the validation result. handleValidationResult stores accepted codes in
 * viewModel.scannedCodes and shows a result dialog; closing that dialog resumes scanning. The
 * first call to onPermissionsDenied builds the scanner, and later calls only resume it.
 * resetScanner triggers that path when viewModel.isBusy is set.
 */
package app.pellavio.com.farmer.features.qrcode.views

import app.galnetec.BaseBindingFragment
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import app.pellavio.com.farmer.R
import databinding.QrCodeReaderBinding as FragmentQrCodeReaderBinding
import app.pellavio.com.farmer.features.qrcode.data.QRCodeValidationResponse
import app.pellavio.com.farmer.features.qrcode.viewmodel.QRCodeViewModel
import app.pellavio.com.farmer.utilities.DialogUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import config.constants.FeatureFlags
import app.navigation.FragmentTransactionData
import networkresult.Resource
import qr.util.QrCodeHelper

class QrCodeReaderFragment : QrHiltBaseFragment2<FragmentQrCodeReaderBinding>(), View.OnClickListener {

    companion object {
        fun create(): QrCodeReaderFragment = QrCodeReaderFragment()
    }

    private lateinit var beepManager: BeepManager
    lateinit var qrCodeUtils: QrCodeHelper
    lateinit var dialogUtils: DialogUtils
    /**
     * lastResult and lastScanTime hold the debounce state. Clearing lastResult after a failed read
     * lets the same code be scanned again.
     */
    private var lastResult: String = ""
    private var lastScanTime = 0L
    /**
     * Guards setupScanner so the decoder, the callback and the BeepManager are set up only once.
     */
    private var cameraStarted = false
    override val screenName: String
        get() = "ScreenQRCode"

    private val viewModel: QRCodeViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQrCodeReaderBinding
        get() = FragmentQrCodeReaderBinding::inflate

    fun handleScanResult(result: BarcodeResult) {
        val resultText = result.text ?: return

        // Ignore the code that was just scanned and any scan within 3 seconds of the last one
        if (resultText != lastResult && System.currentTimeMillis() - lastScanTime >= 3000) {
            // Example: "A" is accepted at 10000 ms. "B" at 12000 is ignored because only 2000 ms
            // have passed, and "B" at 13000 passes. "A" stays ignored at any time until
            // clearLastResult runs.
            lastScanTime = System.currentTimeMillis()
            lastResult = resultText
            processCode(resultText)
            // The beep plays after processCode returns, even when the code was invalid.
            beepManager.playBeepSoundAndVibrate()
        }
    }

    /**
     * Pauses the camera, then requests permissions. Scanning continues in onPermissionsDenied.
     */
    private fun resetScanner() {
        pauseScanner()
        requestPermissions(FeatureFlags.scanEnabled())
    }

    private fun setupScanner() {
        // The decoder reports only these two formats.
        val formats = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)
        binding.barcodeScanner.apply {
            barcodeView.decoderFactory = DefaultDecoderFactory(formats)
            initializeFromIntent(requireActivity().intent)
            decodeContinuous(scanCallback)
            setStatusText("")
        }
        beepManager = BeepManager(requireActivity())
        // setupScanner ends by resuming, so the camera starts as soon as it is configured.
        resumeScanner()
    }

    /**
     * A property initializer runs at construction, so this is already set when setupScanner hands
     * it to decodeContinuous.
     */
    private val scanCallback = BarcodeCallback { result ->
        handleScanResult(result)
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener(this)
        binding.enterCode.setOnClickListener(this)
        binding.continueScan.setOnClickListener(this)
        // A result under "KEY" marks the view model busy. The busy flag blocks showBottomSheet and
        // makes onResume restart the scanner.
        setFragmentResultListener("KEY") { requestKey, _ ->
            if (requestKey == "KEY") {
                viewModel.isBusy = true
                resetScanner()
            }
        }
    }

    private fun styleButtons() {
        appUtilities.setRoundedBackground(
            requireContext(), binding.enterCode,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics),
            3, R.color.black, R.color.white
        )
        appUtilities.setRoundedBackground(
            requireContext(), binding.continueScan,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics),
            3, R.color.white, R.color.green_0B8040
        )
    }

    /**
     * enterCode passes false and always goes back. continueScan goes back only once at least one
     * code has been stored.
     */
    private fun handleContinue(canGoBack: Boolean) {
        if (!canGoBack || viewModel.scannedCodes.isNotEmpty()) {
            goBack()
        }
    }

    /**
     * Loading shows the progress bar. Error clears lastResult so the rejected code can be
     * rescanned. Success records the code and shows a success dialog.
     */
    private fun handleValidationResult(response: Resource<QRCodeValidationResponse>, code: String) {
        when (response) {
            is Resource.Loading -> showProgress(binding.progressBar, true)
            is Resource.Error -> {
                hideProgress(binding.progressBar, true)
                clearLastResult()
                showDialog(response.error?.message, false)
            }

            is Resource.Success -> {
                hideProgress(binding.progressBar, true)
                viewModel.scannedCodes.add(code)
                binding.continueScan.text = getString(R.string.continueText)
                showDialog(getString(R.string.code_added), true)
            }
        }
    }

    private fun goBack() {
        // With an empty back stack there is nothing to pop, so the recorder fragment is added
        // without a back stack entry. Otherwise the activity's back handling runs.
        if (requireActivity().supportFragmentManager.backStackEntryCount == 0) {
            fragmentHandler.navigate(
                requireActivity(),
                FragmentTransactionData("QRCodeRecorderFragment", addToBackStack = false, isAdd = true)
            )
        } else {
            requireActivity().onBackPressed()
        }
    }

    private fun showBottomSheet() {
        // When not busy, the camera is paused while the onboarding sheet is open.
        if (!viewModel.isBusy) {
            pauseScanner()
            QRCodeOnboardingBottomSheet.newInstance().show(
                requireActivity().supportFragmentManager, "QRCodeBottomSheet"
            )
        }
    }

    private fun showDialog(msg: String?, isSuccess: Boolean) {
        dialogUtils.showResultDialog(requireActivity(), msg, isSuccess)
            .setOnDismissListener { dialog -> onDialogDismissed(dialog) }
    }

    private fun onDialogDismissed(dialog: DialogInterface) {
        // The dialog can be closed after the fragment is detached, so the scanner is resumed only
        // while the fragment is still added.
        if (isAdded) resumeScanner()
    }

    private fun processCode(result: String) {
        // A null result means no usable code: a toast is shown and lastResult is cleared instead
        // of calling the server.
        val code = qrCodeUtils.extractCode(result)
        if (code != null) {
            pauseScanner()
            // Each accepted read observes a fresh validation result, bound to the view lifecycle.
            viewModel.validateQRCode(code).observe(viewLifecycleOwner) { response ->
                handleValidationResult(response, code)
            }
        } else {
            appUtilities.showToast(getString(R.string.invalid_qr_code))
            clearLastResult()
        }
    }

    override fun onPermissionsDenied(permissions: Array<String>) {
        if (!cameraStarted) {
            cameraStarted = true
            setupScanner()
        } else {
            resumeScanner()
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        hideActionBarBack()
        styleButtons()
        setupListeners()
        showBottomSheet()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> requireActivity().onBackPressed()
            R.id.enterCode -> handleContinue(canGoBack = false)
            R.id.continueScan -> handleContinue(canGoBack = true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing here releases the camera. onResume restarts it only through resetScanner, and
        // only when the view model is busy.
        pauseScanner()
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.isBusy) resetScanner()
    }

    private fun pauseScanner() = binding.barcodeScanner.pause()

    private fun resumeScanner() = binding.barcodeScanner.resume()
    private fun clearLastResult() {
        lastResult = ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
