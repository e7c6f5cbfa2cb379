/*
 * Hosts the referral feature. initViews installs the toolbar as the action bar, sets its title
 * from a string resource and opens the referral home fragment through fragmentHandler, with
 * clearStack set.
 */
package app.pellavio.com.farmer.features.referral.views

import android.view.LayoutInflater
import app.pellavio.com.farmer.R
import app.navigation.FragmentTransactionData
import databinding.ActivityCommonNoShadowBinding

class ReferralActivity :
    ReferralActivityBase<ActivityCommonNoShadowBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCommonNoShadowBinding
        get() = ActivityCommonNoShadowBinding::inflate


    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        setActionBarTitle(getString(R.string.add_friends_and_earn))
        openReferralHomeFragment()
    }
    private fun openReferralHomeFragment() {
        // The fragment is named by the string tag "ReferralHomeFragment".
        fragmentHandler.openFragment(
            this, FragmentTransactionData(
                "ReferralHomeFragment",
                clearStack = true
            )
        )
    }
}
