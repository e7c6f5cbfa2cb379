/*
 * Shows the page named by the "link" argument in a WebView, with a progress bar, and hands non-web
 * links to other apps. onCreate reads the link. onViewReady either loads the page at once or, on
 * the crop planner screen, asks for location first and loads only when onLocationResult reports
 * success. That result is kept in hasLocationPermission, which the chrome client later uses to
 * answer the page's geolocation prompts. The load event is tracked only when a link was set.
 */
package app.pellavio.com.farmer.features.webview.views

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import databinding.WebViewFragmentBinding as FragmentWebviewBinding
import app.pellavio.com.farmer.utilities.SmartlookUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebViewFragment : HiltWebViewFragment<FragmentWebviewBinding>() {

    companion object {
        fun newInstance(args: Bundle?): WebViewFragment = WebViewFragment().apply {
            arguments = args
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebviewBinding
        get() = FragmentWebviewBinding::inflate

    @Inject
    lateinit var smartLookUtils: SmartlookUtils

    private lateinit var link: String
    private var hasLocationPermission: Boolean = false
    /**
     * Read once from the "screenName" argument; it turns on geolocation in the WebView, picks the
     * reported screenName, and makes loading wait for a location result.
     */
    private val isCropPlanner: Boolean by lazy {
        val screenName = arguments?.getString("screenName")
        screenName == "ScreenCropPlannerView"
    }

    override val screenName get() =
        if (isCropPlannerScreen()) "ScreenCropPlannerView" else "ScreenWebView"

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebPage() {
        // With no link set, nothing loads and the web group is left as the layout set it.
        if (!this::link.isInitialized) return
        setActionBarTitle(link)
        binding.webGroup.visibility = View.VISIBLE
        binding.webView.apply {
            smartLookUtils.whitelistView(this)
            // Any exception while configuring or loading is logged, not thrown, so the screen
            // stays without a page.
            try {
                webViewClient = createWebClient()
                settings.apply {
                    javaScriptEnabled = true
                    if (isCropPlannerScreen()) {
                        setGeolocationEnabled(true)
                    }
                    javaScriptCanOpenWindowsAutomatically = true
                    pluginState = WebSettings.PluginState.ON
                    domStorageEnabled = true
                    mediaPlaybackRequiresUserGesture = false
                }
                webChromeClient = object : WebChromeClient() {
                    override fun onGeolocationPermissionsShowPrompt(
                        origin: String,
                        callback: GeolocationPermissions.Callback
                    ) {
                        super.onGeolocationPermissionsShowPrompt(origin, callback)
                        if (Uri.parse(origin).host != Uri.parse(link).host) {
                            callback.invoke(origin, false, false)
                        } else if (hasLocationPermission) {
                            callback.invoke(origin, true, false)
                        } else {
                            // The callback is not answered here; a successful location result
                            // calls loadWebPage, which loads the link again from the start.
                            getLocation(true)
                        }
                    }

                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        // Progress can arrive after the fragment is detached, and touching the
                        // binding then is skipped.
                        if (isAdded) {
                            with(binding.progressBar) {
                                progress = newProgress
                                visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                            }
                        }
                    }
                }
                loadUrl(link)
            } catch (e: Exception) {
                firebaseUtils.logException(e)
            }
        }
    }

    /**
     * For the crop planner, loading waits for onLocationResult; other screens load immediately.
     */
    private fun requestLocationThenLoad() {
        if (isCropPlannerScreen()) {
            getLocation(true)
        } else {
            loadWebPage()
        }
    }

    private fun isCropPlannerScreen() = isCropPlanner

    private fun handleUrlOverride(request: WebResourceRequest?, view: WebView): Boolean {
        return request?.url?.let { uri ->
            if (!uri.toString().startsWith("http://") && !uri.toString().startsWith("https://")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
                    view.context.startActivity(intent)
                } catch (e: Exception) {
                    firebaseUtils.logException(e)
                }
                true
            } else {
                false
            }
        } ?: false
    }

    private fun createWebClient() = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?
        ): Boolean {
            return handleUrlOverride(request, view)
        }
    }

    /**
     * A failed result leaves the page unloaded; each successful one calls loadWebPage, which loads
     * the link again.
     */
    override fun onLocationResult(status: Boolean, location: String, latitude: Float?) {
        super.onLocationResult(status, location, latitude)
        hasLocationPermission = status
        if (status) loadWebPage()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewReady(savedInstanceState: Bundle?) {
        requestLocationThenLoad()
        if (this::link.isInitialized) {
            mixpanelUtils.trackEvent("LOAD_WEB_PAGE", hashMapOf("link" to link))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "link" key is turned into the text "null", so any non-null arguments bundle
        // leaves link initialized.
        arguments?.let { bundle -> link = "${bundle.get("link")}" }
    }
}
