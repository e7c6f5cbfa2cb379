/*
 * Hosts the address screen. Once the base class runs initViews, it hides the action bar and has
 * the fragment handler show the fragment registered as "AddressFragment", passing on the extras
 * this activity was started with.
 */
package app.pellavio.com.farmer.features.address.views

import android.view.LayoutInflater
import databinding.TemplateFrameContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.FragmentTransactionData

@AndroidEntryPoint
class AddressActivity : AddressActivityHiltBase<TemplateFrameContainerBinding>() {

    override val bindingInflater: (LayoutInflater) -> TemplateFrameContainerBinding =
        TemplateFrameContainerBinding::inflate

    override fun initViews() {
        supportActionBar?.hide()
        openAddressFragment()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun openAddressFragment() {
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                "AddressFragment",
                intent?.extras,
                false,
                true
            )
        )
    }
}
