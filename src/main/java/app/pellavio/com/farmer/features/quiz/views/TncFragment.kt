/*
 * Shows the quiz terms and conditions inside a WebView. onViewReady wires the toolbar and starts
 * observing fetchResponseStatus. On HTTP 200 the returned string is loaded as a URL and the
 * progress view is replaced by the WebView, while any other status goes to
 * appUtilities.handleHttpError. The toolbar back icon hands control to the activity's back
 * handling.
 */
package app.pellavio.com.farmer.features.quiz.views

import app.galnetec.BaseBindingFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.quiz.viewmodel.QuizViewModel
import app.pellavio.com.farmer.utilities.SmartlookUtils
import app.text.format.TextSpanUtils
import databinding.QuizTncBinding as FragmentQuizTncBinding
import java.net.HttpURLConnection
import javax.inject.Inject

class TncFragment : QuizDialogBase<FragmentQuizTncBinding>(), View.OnClickListener {
    companion object {
        fun newInstance() = TncFragment()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQuizTncBinding
        get() = FragmentQuizTncBinding::inflate

    @Inject lateinit var smartLookUtils: SmartlookUtils
    private val viewModel: QuizViewModel by viewModels()

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadTermsPage(urlStr: String?) {
        val webView = binding.termsAndConditions
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        // The views are swapped even when urlStr is null, although the caller here only passes
        // non-null values.
        urlStr?.let {
            webView.loadUrl(it)
        }
        binding.progress.root.visibility = View.GONE
        binding.termsAndConditions.visibility = View.VISIBLE
    }

    override val screenName: String
        get() = "ScreenQuizTnC"

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed.
        viewModel.fetchResponseStatus().observe(viewLifecycleOwner) {
            handleViewModelResponse(it)
        }
    }

    private fun handleViewModelResponse(response: Pair<Int, String?>) {
        if (response.first == HttpURLConnection.HTTP_OK) {
            // A 200 with a null body does nothing, which leaves the progress view showing.
            response.second?.let { loadTermsPage(it) }
        } else {
            appUtilities.handleHttpError(response.first, requireActivity())
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        smartLookUtils.whitelistView(binding.termsAndConditions)
        binding.toolbar.backImage.setOnClickListener(this)
        val ctx = requireContext()
        TextSpanUtils.setColoredText(ctx,
            "\u092c\u0942\u091d\u094b",
            " \u0924\u094b \u091c\u093e\u0928\u0947\n\u0916\u0947\u0924\u0940 \u0915\u0947 ",
            "\u0926\u0940\u0935\u093e\u0928\u0947", binding.toolbar.heading)

        observeViewModel()
    }

    override fun onClick(v: View?) {
        // Only backImage registers this listener, so clicks on any other id are ignored.
        when (v?.id) {
            R.id.backImage -> {
                activity?.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
