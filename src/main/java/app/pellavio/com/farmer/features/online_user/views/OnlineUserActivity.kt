/*
 * Hosts the online-users screen. When initViews runs, it sets the toolbar as the action bar with
 * an up button. It then asks the fragment handler to show the "OnlineUsersTabFragment" screen,
 * passing along the activity's intent extras if there are any.
 */
package app.pellavio.com.farmer.features.online_user.views

import android.view.LayoutInflater
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData

class OnlineUserActivity : OnlineUserHiltActivity<ActivityCommonBinding>() {

    private fun openOnlineUsersTab() {
        val fragmentTransactionData =
            FragmentTransactionData("OnlineUsersTabFragment", intent?.extras, false, true)
        fragmentHandler.navigate(this, fragmentTransactionData)
    }

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        // This runs last, so the action bar is already in place before the screen is shown.
        openOnlineUsersTab()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding
        get() = {
                layoutInflater ->
            ActivityCommonBinding.inflate(layoutInflater)
        }
}
