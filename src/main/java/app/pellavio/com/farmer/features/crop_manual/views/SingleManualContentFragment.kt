/*
 * Shows one crop manual entry. onCreate takes a DrameDor parcelable from the "data" argument, and
 * onViewReady, once the binding exists, prepares the WebViews and passes the stored entry to
 * displayManualData. That method fills the plain texts, sends HTML strings to WebViews through
 * loadHtmlContent, and reveals each optional section only when its data is present. If no entry
 * was passed, the layout is left as inflated.
 */
package app.pellavio.com.farmer.features.crop_manual.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.pellavio.com.farmer.R
import databinding.SingleManualContentBinding as FragmentSingleManualContentBinding
import app.pellavio.com.farmer.features.crop_manual.data.DrameDor
import app.pellavio.com.farmer.utilities.SmartlookUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import javax.inject.Inject
import kotlinx.coroutines.launch
import extensions.isFalseValue

@AndroidEntryPoint
class SingleManualContentFragment :
    HiltDrameDorPageFragment<FragmentSingleManualContentBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSingleManualContentBinding =
        FragmentSingleManualContentBinding::inflate

    // region Variables
    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var smartLookUtils: SmartlookUtils

    /**
     * Set only in onCreate from the "data" argument; when that key is missing it stays null and
     * onViewReady displays nothing.
     */
    private var manualData: DrameDor? = null

    // endregion

    // region Init
    companion object {
        val TAG: String = SingleManualContentFragment::class.java.simpleName

        fun newInstance(bundle: Bundle) =
            SingleManualContentFragment().apply {
                arguments = bundle
            }
    }
    // endregion

    // region Private Methods
    private fun displayManualData(manualData: DrameDor) {
        // Optional sections are only switched to VISIBLE here and never hidden, so a section with
        // no data keeps the visibility the layout gives it; only the image is also set to GONE.
        with(binding) {
            cropInfoType.text = manualData.info_type
            cropStage.text = manualData.stage?.displayName
            cropTitle.text = manualData.name
            loadHtmlContent(cropContent, manualData.content)

            if (!isFalseValue(manualData.action_step)) {
                actionStepBack.visibility = View.VISIBLE
                loadHtmlContent(cropActionStep, manualData.action_step)
            }

            if (!isFalseValue(manualData.action_benefit)) {
                actionBenefitBack.visibility = View.VISIBLE
                loadHtmlContent(cropActionBenefit, manualData.action_benefit)
            }

            if (!isFalseValue(manualData.government_scheme)) {
                govnSchemesBack.visibility = View.VISIBLE
                loadHtmlContent(cropGovnScheme, manualData.government_scheme)
            }

            if (!manualData.intercrops.isNullOrEmpty()) {
                intercroppingBack.visibility = View.VISIBLE
                // Each intercrop name is followed by a newline, so Maize and Beans give
                // "Maize\nBeans\n", with a trailing line break.
                interCropping.text =
                    manualData.intercrops
                        ?.joinToString(separator = "") { "${it.displayName}\n" }
                        .orEmpty()
            }

            if (!manualData.diseases.isNullOrEmpty()) {
                diseaseBack.visibility = View.VISIBLE
                val sb = StringBuilder()
                manualData.diseases?.let {
                    // Newlines go between names but not after the last, so Rust and Blight give
                    // "Rust\nBlight".
                    for (i in it.indices) {
                        sb.append(if (i == it.lastIndex) it[i].name else "${it[i].name}\n")
                    }
                }
                diseaseNames.text = sb.toString()
            }

            if (!isFalseValue(manualData.image)) {
                cropImage.visibility = View.VISIBLE
                // Binding runs in a coroutine on the fragment's lifecycleScope, so it is cancelled
                // if the fragment is destroyed first.
                lifecycleScope.launch {
                    frescoUtils.bindFrescoImage(
                        cropImage,
                        ImageRequest(
                            manualData.image,
                            R.drawable.ic_crop_placeholder,
                        ),
                    )
                }
            } else {
                cropImage.visibility = View.GONE
            }
        }
    }

    /**
     * Installs a WebViewClient that reports load errors, sets UTF-8 as the default encoding and
     * loads the string as HTML with no base URL. Null content leaves the view untouched, and any
     * exception raised while configuring is recorded to Crashlytics instead of crashing the
     * screen.
     */
    private fun loadHtmlContent(
        view: WebView,
        content: String?,
    ) {
        try {
            with(view) {
                webViewClient =
                    object : WebViewClient() {
                        override fun onReceivedError(
                            view: WebView,
                            errorCode: Int,
                            description: String,
                            failingUrl: String,
                        ) {
                            // Load failures reach the user as a toast carrying the WebView's error
                            // description.
                            appUtilities.showToast(description)
                        }
                    }

                val headers =
                    hashMapOf(
                        "Authorization" to "Bearer ${appPreference.authToken}",
                    )

                val webSettings = settings
                webSettings.defaultTextEncodingName = "UTF-8"

                content?.let { loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) }
            }
        } catch (exception: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
    // endregion

    // region Overridden Methods
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewReady(savedInstanceState: Bundle?) {
        smartLookUtils.whitelistView(binding.cropContent)
        smartLookUtils.whitelistView(binding.cropActionStep)
        smartLookUtils.whitelistView(binding.cropActionBenefit)
        smartLookUtils.whitelistView(binding.cropGovnScheme)

        // Only the main content view gets JavaScript, and it is enabled before displayManualData
        // loads HTML into it; the other three WebViews keep their default settings.
        binding.cropContent.settings.javaScriptEnabled = true

        manualData?.run {
            displayManualData(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here so manualData is ready before onViewReady runs.
        arguments?.let {
            manualData = it.getParcelable("data")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val screenName: String get() = "ScreenDrameDorContent"
    // endregion
}
