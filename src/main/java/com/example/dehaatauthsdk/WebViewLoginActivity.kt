/*
 * Login screen that uses the layout's bound WebView as the sign-in page and switches the page and
 * loader views as URLs change, then passes each change to the parent class.
 */
package com.example.dehaatauthsdk

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import databinding.ActivityWebviewBinding

class WebViewLoginActivity : LoginActivity() {

    private lateinit var binding: ActivityWebviewBinding

    /**
     * A null URL changes no views; a success URL hides the page, any other URL hides the loader,
     * and the parent is notified in every case.
     */
    override fun onPageUrlChanged(url: String?) {
        url?.let {
            if (isSuccessUrl(it)) {
                binding.webView.visibility = View.GONE
            } else {
                binding.loader.visibility = View.GONE
            }
        }
        super.onPageUrlChanged(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so binding is already set for anything that call reaches,
        // such as createWebView; reading the lateinit field unset would throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        super.onCreate(savedInstanceState)
    }

    /**
     * Configures and returns the existing WebView from the layout rather than creating a new one.
     */
    override fun createWebView(): WebView =
        binding.webView.apply {
            webViewClient = MyWebViewClient()
            enableWebViewSettings()
            keepScreenOn = true
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

    override fun showLoader() {
        binding.loader.visibility = View.VISIBLE
    }
}
