/*
 * Hosts a single frame container. When its views are set up, it hides the action bar and adds the
 * fragment tagged "LandInfoFragment" through the base class's fragment handler.
 */
package app.pellavio.com.farmer.features.land_unit.views

import android.view.LayoutInflater
import app.navigation.FragmentTransactionData
import databinding.TemplateFrameContainerBinding
class LandActivity : HiltLandActivityBase<TemplateFrameContainerBinding>() {
    override val bindingInflater: (LayoutInflater) -> TemplateFrameContainerBinding =
        TemplateFrameContainerBinding::inflate

    /**
     * The fragment is added rather than replaced and is kept off the back stack.
     */
    private fun openLandInfoFragment() {
        super.fragmentHandler.performTransaction(
            this,
            FragmentTransactionData(
                fragmentTag = "LandInfoFragment",
                addToBackStack = false,
                isAdd = true
            )
        )
    }

    override fun initViews() {
        // A null action bar is skipped by the safe call.
        supportActionBar?.hide()
        openLandInfoFragment()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
