// Stand-in for the web sign-in screen of the separate auth SDK module (com.example.*authsdk; its
// identity server is not here). Opens the login page named by the EXTRA_LOGIN_URL extra in the web
// view the subclass creates, follows page changes, and on a success URL (one carrying a `code` or
// `access_token` parameter) returns that URL as the result and finishes.
package com.example.dehaatauthsdk

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

abstract class LoginActivity : AppCompatActivity() {

    protected lateinit var webView: WebView
        private set

    protected abstract fun createWebView(): WebView

    protected abstract fun showLoader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoader()
        webView = createWebView()
        intent?.getStringExtra(EXTRA_LOGIN_URL)?.let { webView.loadUrl(it) }
    }

    protected open fun isSuccessUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val fragment = uri.fragment.orEmpty()
        return (uri.isHierarchical && uri.getQueryParameter("code") != null) ||
            fragment.contains("access_token=") || fragment.contains("code=")
    }

    protected open fun onPageUrlChanged(url: String?) {
        if (url != null && isSuccessUrl(url)) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT_URL, url))
            finish()
        }
    }

    protected fun WebView.enableWebViewSettings() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            onPageUrlChanged(url)
        }
    }

    companion object {
        const val EXTRA_LOGIN_URL = "login_url"
        const val EXTRA_RESULT_URL = "result_url"
    }
}
