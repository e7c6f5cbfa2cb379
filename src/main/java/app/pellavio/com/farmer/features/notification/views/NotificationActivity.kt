package app.pellavio.com.farmer.features.notification.views

import android.view.LayoutInflater
import app.navigation.FragmentTransactionData
import app.pellavio.com.farmer.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCommonBinding

/**
 * Hosts the notification list (opened from the bell in MainActivity and by the router tag
 * "NotificationActivity"); the launching intent's extras go on to the fragment.
 */
@AndroidEntryPoint
class NotificationActivity : BaseHiltActivity<ActivityCommonBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding =
        ActivityCommonBinding::inflate

    override fun initViews() {
        // Its bar carries the title and the back arrow, as the inbox's does.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = getString(R.string.notifications)
        }
        fragmentHandler.navigate(this, FragmentTransactionData("NotificationFragment", intent?.extras, false, true))
    }
}
