package app.pellavio.com.farmer.features.delivery_address.views

import android.view.LayoutInflater
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData

class DeliveryAddressActivity : DeliveryAddressBaseActivity<ActivityCommonBinding>() {


    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding =
        ActivityCommonBinding::inflate

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            u(true)
            v(true)
        }
        openInitialFragment()
    }

    private fun openInitialFragment() {
        when {
            // A missing extra becomes an empty string. Only an exact tag match opens the add
            // screen; anything else shows the list.
            intent.getStringExtra("fragment_tag").orEmpty() == "AddDeliveryAddressFragment" -> {
                openAddFragment()
            }

            else -> {
                openListFragment()
            }
        }
    }

    private fun openAddFragment() {
        // As the first screen, it stays off the back stack, and a new instance is asked for each
        // time.
        fragmentHandler.openFragment(this,
            FragmentTransactionData(
                tag = "AddDeliveryAddressFragment",
                addToBackStack = false,
                newInstance = true
            ))
    }

    private fun openListFragment() {
        fragmentHandler.openFragment(this,
            FragmentTransactionData(
                tag = "DeliveryAddressFragment",
                addToBackStack = false,
                newInstance = true
            ))
    }

}
