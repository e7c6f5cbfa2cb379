/*
 * Hosts the coupons list: initViews sets the inflated common layout as content, makes its toolbar
 * the action bar with an up arrow and the "my coupons" title, then has the fragment handler show
 * CouponsFragment with the activity's intent extras in the transaction data.
 */
package app.pellavio.com.farmer.features.coupons.views

import android.view.LayoutInflater
import app.pellavio.com.farmer.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData

@AndroidEntryPoint
class CouponsActivity : BaseCouponsActivity<ActivityCommonBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding =
        ActivityCommonBinding::inflate

    private fun showCouponsFragment() {
        // The extras are passed along so the fragment can read its use_prefetch_data and
        // coupon_list arguments from whoever launched this activity.
        fragmentHandler.showFragment(
            this,
            FragmentTransactionData(
                "CouponsFragment",
                intent.extras,
                false,
                true
            )
        )
    }

    override fun initViews() {
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.my_coupons)
        }

        showCouponsFragment()
    }
}
