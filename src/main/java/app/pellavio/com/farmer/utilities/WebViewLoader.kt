/*
 * Loads an HTML string into a WebView and sends http and https links to the app's DeepLinkRouter
 * instead of letting the WebView navigate to them. The WebViewClient is installed before the
 * content loads, so link handling and error toasts apply from the first load onward.
 */
package app.pellavio.com.farmer.utilities

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.navigation.DeepLinkRouter

class WebViewLoader(val deepLinkHandler: DeepLinkRouter, val activityContext: Context) {
    fun loadHtml(webView: WebView, html: String?) {
        webView.webViewClient =
            object : WebViewClient() {
                @Suppress("OVERRIDE_DEPRECATION")
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String,
                ) {
                    // Load errors reach the user as a toast showing the WebView's error
                    // description.
                    deepLinkHandler.appUtilities.showToast(description)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String,
                ): Boolean {
                    // Only http and https URLs are intercepted and routed through the activity
                    // found behind activityContext. Returning true stops the WebView from loading
                    // them itself. Any other scheme returns false and loads inside the WebView.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        try {
                            deepLinkHandler.routeDeepLink(
                                FragmentComponentManager.findActivity(activityContext) as FragmentActivity,
                                Uri.parse(url),
                            )
                        } catch (activityNotFoundException: ActivityNotFoundException) {
                            // A missing activity for the link is only logged, and the URL still
                            // counts as handled.
                            activityNotFoundException.printStackTrace()
                        }
                        return true
                    }

                    return false
                }
            }

        val webSetting = webView.settings
        webSetting.defaultTextEncodingName = "utf-8"

        // A null html is turned into the text "null" by toString() and loaded as the page content.
        webView.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null)
    }
}
