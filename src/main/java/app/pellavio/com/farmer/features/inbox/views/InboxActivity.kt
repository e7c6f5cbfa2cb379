/*
 * Hosts the inbox screen: initViews installs the binding's toolbar as the action bar with an up
 * button, then opens the inbox fragment inside it.
 */
package app.pellavio.com.farmer.features.inbox.views

import android.view.LayoutInflater
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData

class InboxActivity :
    InboxBaseActivity<ActivityCommonBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding
        get() = ActivityCommonBinding::inflate

    private fun openInboxScreen() {
        val fragmentTransactionData =
            FragmentTransactionData(
                fragmentTag = "InboxFragment",
                addToBackStack = false,
                isAdd = true
            )
        // The fragment is opened by the tag "InboxFragment", added rather than replaced, and not
        // put on the back stack.
        fragmentHandler.openFragment(this, fragmentTransactionData)
    }

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
        // The action bar is set up before the fragment opens, because InboxFragment sets its title
        // through supportActionBar.
        openInboxScreen()
    }
}
