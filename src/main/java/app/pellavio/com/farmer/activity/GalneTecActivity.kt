/*
 * Hosts a single fragment screen with the action bar hidden, opening it by tag through
 * fragmentHandler when the views are initialised.
 */
package app.pellavio.com.farmer.activity

import android.view.LayoutInflater
import databinding.TemplateFrameContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.FragmentTransactionData

@AndroidEntryPoint
class GalneTecActivity : GalneTecActivityHiltBase<TemplateFrameContainerBinding>() {
    override val bindingInflater: (LayoutInflater) -> TemplateFrameContainerBinding get() =
        TemplateFrameContainerBinding::inflate

        private fun openAboutFragment() {
        // The fragment is not added to the back stack, so back leaves the activity rather than
        // showing an empty container.
        fragmentHandler.navigate(this, FragmentTransactionData(fragmentTag = "GalneTecFragment", addToBackStack = false))
    }

    override fun initViews() {
        supportActionBar?.hide()
        openAboutFragment()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
