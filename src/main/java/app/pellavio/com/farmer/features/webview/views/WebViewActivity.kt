/*
 * Hosts the web screen: initViews makes the bound toolbar the action bar with an up button, then
 * navigates to the fragment registered as "WebViewFragment" and passes on the launch intent's
 * extras as its arguments.
 */
package app.pellavio.com.farmer.features.webview.views

import android.view.LayoutInflater
import databinding.ActivityCommonBinding
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.FragmentTransactionData

@AndroidEntryPoint
class WebViewActivity : HiltWebViewActivity<ActivityCommonBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding
        get() = ActivityCommonBinding::inflate

    private fun openWebFragment() {
        fragmentHandler.navigate(
            this, FragmentTransactionData(
                "WebViewFragment", intent?.extras, false, true
            )
        )
    }

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        openWebFragment()
    }
}
