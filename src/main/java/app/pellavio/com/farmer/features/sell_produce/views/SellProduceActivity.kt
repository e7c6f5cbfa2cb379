/*
 * Hosts the sell-produce screens in one frame container. On setup it hides the action bar and then
 * opens the fragment named by the intent's tag extra.
 */
package app.pellavio.com.farmer.features.sell_produce.views

import android.view.LayoutInflater
import databinding.TemplateFrameContainerBinding
import app.navigation.FragmentTransactionData

class SellProduceActivity : BaseSellProduceActivity<TemplateFrameContainerBinding>() {

    override val bindingInflater: (LayoutInflater) -> TemplateFrameContainerBinding
        get() = TemplateFrameContainerBinding::inflate

    private fun openFragmentFromIntent() {
        // Falls back to the history screen when no fragment tag was passed
        val fragmentName = intent.getStringExtra("fragment_tag") ?: "OutputSalesQueryHistoryFragment"
        showFragment(fragmentName)
    }

    /**
     * Forwards all intent extras, so the opened fragment receives whatever the launcher sent along
     * with the tag.
     */
    private fun showFragment(tag: String) {
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(tag, intent?.extras, false, true)
        )
    }

    override fun initViews() {
        supportActionBar?.hide()
        openFragmentFromIntent()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


}
