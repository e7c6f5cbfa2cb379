/*
 * Hosts a WebView whose page link is picked from remote config by the app language, and runs an
 * add-farm flow on top of it. Tapping the add button requests a location, and the first result
 * builds a FarmTagLocation and opens a tagging dialog. Confirming that dialog asks the camera
 * launcher for one image, then shows a loading dialog with a countdown. When the countdown
 * finishes, the location is saved into the activity-scoped view model and the app navigates to the
 * farm details screen. Remote config observers feed the accuracy, timeout and link fields that
 * this flow reads later.
 */
package app.pellavio.com.farmer.features.prakshep.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.pellavio.com.farmer.R
import databinding.PrakshepHomeBinding as FragmentPrakshepHomeBinding
import app.pellavio.com.farmer.features.prakshep.data.FarmDetailOperationType
import app.pellavio.com.farmer.features.prakshep.data.FarmTagLocation
import app.pellavio.com.farmer.features.prakshep.data.HomePageUrl
import app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel
import app.pellavio.com.farmer.utilities.AppRemoteConfig
import app.pellavio.com.farmer.utilities.CameraLauncher
import app.pellavio.com.farmer.utilities.DialogUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.SmartlookUtils
import app.navigation.FragmentTransactionData
import extensions.DialogExtensions.showDialog as attachDialog
import callbacks.StringListListener
import config.constants.FeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrakshepHomeFragment : PrakshepListFragment<FragmentPrakshepHomeBinding>(), View.OnClickListener {

    companion object {
        fun newInstance(bundle: Bundle?): PrakshepHomeFragment {
            val fragment = PrakshepHomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var smartLookUtils: SmartlookUtils

    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var placesUtils: ImageUtils

    @Inject
    lateinit var pixUtils: CameraLauncher

    private val viewModelDelegate: PrakshepViewModel by activityViewModels()

    private lateinit var farmTaggingDialog: Dialog
    private lateinit var locationFetchDialog: Dialog
    private lateinit var link: String
    private lateinit var farmTagLocation: FarmTagLocation
    private var address: String? = null

    private var locationTimer: CountDownTimer? = null
    private var timeoutSeconds: Int = 0
    private var accuracy: Double = 0.0
    private val tickMillis = 1000L
    private var tagDialogShown = false
    private var farmId = 0L
    private var isBoundaryDetected = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrakshepHomeBinding get() {
        return FragmentPrakshepHomeBinding::inflate
    }

    override val screenName: String get() {
        return "ScreenPrakshepHome"
    }

    /**
     * Every result rebuilds farmTagLocation from the first and second parts of the parsed pair.
     * When no accuracy is reported, it uses the remote-config minimum, which stays 0.0 until
     * config arrives. The address passed here is whatever image path is held at that moment.
     */
    override fun onLocationResult(
        calledFromSomeOtherFrag: Boolean,
        locationString: String,
        locationAccuracy: Float?
    ) {
        val latLng = locationUtils.parseCoordinates(locationString)
        farmTagLocation = FarmTagLocation(
            latLng.first, latLng.second,
            locationAccuracy?.toFloat() ?: accuracy.toFloat(),
            address
        )

        // Only the first result after addFarm resets the flag opens the tagging dialog. Later
        // results still refresh farmTagLocation.
        if (tagDialogShown) {
            return
        }

        tagDialogShown = true
        showFarmTaggingDialog()

        // If a countdown from an earlier selfie is still held, it is cancelled and its finish step
        // runs at once. That step dismisses the loading dialog, then saves and navigates.
        locationTimer?.apply {
            cancel()
            onFinish()
        }
    }

    /**
     * The camera launcher is registered here, before any click can call requestImages.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        pixUtils.registerLauncher(this)

        val title = getString(R.string.satellite_mapping_service)
        setActionBarTitle(title)

        observeHomeData()
        setupWebView()
        readArguments()
        bindClickListeners()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webView = binding.webView

        smartLookUtils.whitelistView(webView)

        try {
            // Enable JavaScript
            webView.webViewClient = WebViewClient()
            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.mediaPlaybackRequiresUserGesture = false  // Allow autoplay of media without user interaction

            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Progress callbacks can arrive after the fragment is detached, and binding is
                    // only read while it is added.
                    if (isAdded) {
                        val progressBarView = binding.progressBarView
                        val window = activity?.window

                        // The progress overlay shows for every value below 100 and hides only at
                        // exactly 100.
                        if (newProgress == 100) {
                            progressBarView.hideProgress(window)
                        } else {
                            progressBarView.showProgress(window)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            firebaseUtils.logException(e)
        }
    }


    override fun onClick(v: View?) {
      when (v?.id) {
          R.id.addFarmButton -> addFarm()
          R.id.crossImg -> closeFarmTaggingDialog()
          R.id.confirm -> confirmFarmTag()
      }
    }

    private fun confirmFarmTag() {
        // Without the default permissions, the tagging dialog stays open while the camera is still
        // requested.
        if (permissionUtils.hasPermissions(FeatureFlags.defaultPermissions)) {
            if (::farmTaggingDialog.isInitialized)
                farmTaggingDialog.dismiss()
        }

        mixpanelUtils.trackEvent("Satellite Add Farm Reached")
        pickSatelliteSelfie()
    }


    /**
     * Clear timer object instance when moving back from this fragment.
     */
    override fun onDestroyView() {
        clearTimer()
        super.onDestroyView()
    }


    /**
     * Nulling the field stops onLocationResult from later cancelling or finishing a stale timer.
     */
    private fun clearTimer() {
        locationTimer?.cancel()
        locationTimer = null
    }

    /**
     * Missing keys keep the defaults: farmId 0L and isBoundaryDetected true. Both are forwarded
     * unchanged to the details screen.
     */
    private fun readArguments(): Bundle? = arguments?.apply {
        if (containsKey("FARM_ID")) {
            farmId = getLong("FARM_ID")
        }

        if (containsKey("is_boundary_detected")) {
            isBoundaryDetected = getBoolean("is_boundary_detected")
        }
    }

    private fun startLocationTimer() {
        val progressBar = locationFetchDialog.findViewById<ProgressBar>(R.id.progress)
        val progressText = locationFetchDialog.findViewById<TextView>(R.id.progressText)

        // For example, 30 seconds gives a 30000 ms run and progress max 30000. If no timeout has
        // arrived yet, totalTime is 0.
        val totalTime = timeoutSeconds * tickMillis
        progressBar.max = totalTime.toInt()

        locationTimer = object : CountDownTimer(totalTime, tickMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: with 12000 ms left of 30000, elapsed is 18000 and the percentage is 60.
                val timeElapsed = (totalTime - millisUntilFinished).toInt()
                val progressInt = (timeElapsed / (totalTime * 1.0) * 100).toInt()
                progressText.updateProgress(progressBar, timeElapsed, progressInt)
            }

            override fun onFinish() {
                progressText.updateProgress(progressBar, progressBar.max, 100)

                // The 500 ms pause lets 100% stay visible before the dialog closes.
                // saveFarmLocation checks isAdded again on its own.
                lifecycleScope.launch {
                    delay(500)
                    // Safely dismiss the dialog
                    if (::locationFetchDialog.isInitialized && activity != null && isAdded) {
                        locationFetchDialog.dismiss()
                    }
                    saveFarmLocation()
                }
            }
        }.start()
    }

    private fun TextView.updateProgress(progressBar: ProgressBar, progressValue: Int, progressInt: Int): TextView {
        // The colour turns white once the value reaches 50% and is never set back within the same
        // dialog.
        if (progressInt >= 50) {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        progressBar.progress = progressValue
        // Produces text such as "60%". The doubled percent sign is the format escape for a literal
        // one.
        text = String.format("%s%%", progressInt)
        return this
    }

    private fun loadWebPage() = binding.webView.apply {
        loadUrl(link)
    }

    /**
     * All three observers are tied to the view lifecycle, so they stop when the view is destroyed.
     */
    private fun observeHomeData() = remoteConfigUtils.apply {
        prakshepHomeUrls.observe(viewLifecycleOwner) { homePageUrl ->
            applyLocalizedUrl(homePageUrl)
        }
        minimumLocationAccuracy.observe(viewLifecycleOwner, this@PrakshepHomeFragment::setAccuracy)
        locationTimeout.observe(viewLifecycleOwner, this@PrakshepHomeFragment::setTimeoutSeconds)
    }

    private fun AppRemoteConfig.applyLocalizedUrl(homePageUrl: HomePageUrl?) {
        // A null config value is ignored. Language codes not listed fall back to the English link,
        // and each new value reloads the page.
        homePageUrl?.let { url ->
            link = when (appPreference.language) {
                "bn" -> url.bn
                "en" -> url.en
                "gu" -> url.gu
                "hi" -> url.hi
                "kn" -> url.kn
                "ml" -> url.ml
                "mr" -> url.mr
                "or" -> url.or
                "ta" -> url.ta
                "te" -> url.te
                else -> url.en
            }
            loadWebPage()
        }
    }

    /**
     * A null emission keeps the previous accuracy rather than resetting it.
     */
    private fun setAccuracy(minimumLocationAccuracy: Double?) {
        minimumLocationAccuracy?.let {
            accuracy = minimumLocationAccuracy
        }
    }

    /**
     * A null emission keeps the previous timeout, so the countdown uses the last known value, or
     * 0.
     */
    private fun setTimeoutSeconds(timeoutSeconds: Int?) {
        timeoutSeconds?.let {
            this.timeoutSeconds = timeoutSeconds
        }
    }

    private fun addFarm() {
        // Resetting the flag lets the next location result open the tagging dialog again.
        tagDialogShown = false
        getLocation(true, accuracy.toFloat(), FeatureFlags.defaultPermissions)
        mixpanelUtils.trackEvent("Satellite Add Farm Interest")
    }

    private fun showFarmTaggingDialog() {
        // The dialog is built once with this fragment as its click listener. onClick handles
        // crossImg and confirm, which bindClickListeners does not bind.
        if (::farmTaggingDialog.isInitialized) {
            farmTaggingDialog.show()
        } else {
            farmTaggingDialog = dialogUtils.showClickableDialog(requireActivity(), this)
        }
    }


    private fun saveFarmLocation() {
        // If no location has been received or the fragment is detached, a retry toast is shown and
        // nothing is saved or navigated.
        if (!::farmTagLocation.isInitialized || !isAdded) {
            appUtilities.showToast(getString(R.string.try_again))
            return
        }

        // The photo field takes the image path picked in pickSatelliteSelfie.
        farmTagLocation.photo = address
        // The activity-scoped view model lets the details fragment read this location after
        // navigation.
        viewModelDelegate.setFarmTagLocation(farmTagLocation)

        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(
                "PrakshepFarmDetailsFragment",
                bundleOf(
                    "farm_details_operation_type" to FarmDetailOperationType.Create.value,
                    "FARM_ID" to farmId,
                    "is_boundary_detected" to isBoundaryDetected
                )
            )
        )
    }

    private fun closeFarmTaggingDialog() {
        if (::farmTaggingDialog.isInitialized) {
            farmTaggingDialog.dismiss()
        }
        appUtilities.showToast(getString(R.string.farm_tag_cancel))
    }

    private fun showLocationFetchDialog() {
        // A new loading dialog is created on every selfie, and the countdown starts right after it
        // is attached.
        locationFetchDialog = dialogUtils.showLoadingDialog(requireActivity())
        attachDialog(locationFetchDialog, this@PrakshepHomeFragment)
        startLocationTimer()
    }

    private fun bindClickListeners() = with(binding) {
        addFarmButton.setOnClickListener(this@PrakshepHomeFragment)
    }

    private fun pickSatelliteSelfie() {
        // Exactly one image is requested. An empty result returns early, with no tracking event
        // and no loading dialog.
        pixUtils.requestImages(1, object : StringListListener {
            override fun onResult(resultUri: ArrayList<String>) {
                address = resultUri.getOrNull(0) ?: return
                mixpanelUtils.trackEvent("Satellite Selfie Clicked")
                showLocationFetchDialog()
            }
        })
    }
}
