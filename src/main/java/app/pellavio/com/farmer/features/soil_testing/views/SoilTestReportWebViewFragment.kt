/*
 * Shows an HTML soil-test report in a WebView with JavaScript enabled. onCreate reads the HTML
 * from the "data" argument, and onViewReady loads it. If the argument is missing, the WebView is
 * left unconfigured and empty.
 */
package app.pellavio.com.farmer.features.soil_testing.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import databinding.SoilTestReportWebViewBinding as FragmentSoilTestReportWebViewBinding
class SoilTestReportWebViewFragment :
    HiltBrateRoFragment<FragmentSoilTestReportWebViewBinding>() {

    private var reportData: String? = null

    override val bindingInflater:
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentSoilTestReportWebViewBinding =
        FragmentSoilTestReportWebViewBinding::inflate

    override val screenName: String
        get() = "ScreenSoilTestReportWebView"

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewReady(savedInstanceState: Bundle?) {
        reportData?.let { html ->
            binding.webView.apply {
                // A plain WebViewClient keeps link navigation inside this WebView.
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = true
                webChromeClient = WebChromeClient()
                // With a null base URL, relative references in the report have no base to resolve
                // against; the encoding is fixed to UTF-8.
                loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read in onCreate so it is available before onViewReady runs.
            reportData = it.getString("data")
        }
    }

    companion object {
        fun newInstance(
            args: Bundle?
        ): SoilTestReportWebViewFragment {
            return SoilTestReportWebViewFragment().apply {
                arguments = args
            }
        }
    }
}
