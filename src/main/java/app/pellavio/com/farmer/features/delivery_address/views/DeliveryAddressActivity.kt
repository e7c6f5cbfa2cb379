/*
 * Hosts the delivery-address screens in a shared toolbar layout and picks the first fragment from
 * the intent's "fragment_tag" extra.
 */
package app.pellavio.com.farmer.features.delivery_address.views

import android.view.LayoutInflater
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData

class DeliveryAddressActivity : DeliveryAddressBaseActivity<ActivityCommonBinding>() {


    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding =
        ActivityCommonBinding::inflate

    override fun initViews() {
        // The toolbar must be installed first, or supportActionBar can be null and the up-button
        // setup below is skipped.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        openInitialFragment()
    }

    private fun openInitialFragment() {
        when {
            // Only an exact "AddDeliveryAddressFragment" extra opens the add screen, and a missing
            // or different extra falls through to the list.
            intent.getStringExtra("fragment_tag").orEmpty() == "AddDeliveryAddressFragment" -> {
                openAddFragment()
            }

            else -> {
                openListFragment()
            }
        }
    }

    private fun openAddFragment() {
        // As the first screen, it stays off the back stack; the navigator makes a new instance
        // each time.
        fragmentHandler.openFragment(this,
            FragmentTransactionData(
                fragmentTag = "AddDeliveryAddressFragment",
                addToBackStack = false
            ))
    }

    /**
     * Opened without a back-stack entry, the same way as the add screen.
     */
    private fun openListFragment() {
        fragmentHandler.openFragment(this,
            FragmentTransactionData(
                fragmentTag = "DeliveryAddressFragment",
                addToBackStack = false
            ))
    }

}
