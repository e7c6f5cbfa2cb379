/*
 * Starts a screen that hides its action bar in initViews and then has fragmentHandler add the
 * fragment named DrameDorFragment into a plain frame-container layout, without adding that
 * transaction to the back stack.
 */
package app.pellavio.com.farmer.features.crop_manual.views

import android.view.LayoutInflater
import databinding.TemplateFrameContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.FragmentTransactionData

@AndroidEntryPoint
class DrameDorActivity : AbstractHiltDrameDorActivity<TemplateFrameContainerBinding>() {

    /**
     * Hosts DrameDorFragment in a plain frame container.
     */
    override val bindingInflater: (LayoutInflater) -> TemplateFrameContainerBinding
        get() = TemplateFrameContainerBinding::inflate

    private fun openManualFragment() {
        fragmentHandler.openFragment(
            this,
            FragmentTransactionData(
                "DrameDorFragment",
                addToBackStack = false,
                isAdd = true
            )
        )
    }

    override fun initViews() {
        supportActionBar?.hide()
        openManualFragment()
    }

    /**
     * Does nothing beyond the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
