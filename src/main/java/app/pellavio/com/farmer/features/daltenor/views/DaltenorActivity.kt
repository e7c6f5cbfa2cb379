/*
 * Hosts the Daltenor screens in a common layout whose toolbar acts as the action bar with an up
 * button. On start it replaces the back stack with the fragment chosen by the launching intent.
 */
package app.pellavio.com.farmer.features.daltenor.views

import android.view.LayoutInflater
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DaltenorActivity : DaltenorBaseActivity<ActivityCommonBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding get() {
        return ActivityCommonBinding::inflate
    }

    override fun initViews() {
        // The toolbar must become the support action bar first; until then supportActionBar is
        // null and the up-button settings below would be skipped.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // A link's fragment_tag opens that screen; otherwise the screen starts on the home fragment.
        openHomeFragment()
    }

    private fun openHomeFragment() {
        // The flags ask fragmentHandler to replace rather than add and to clear the stack, so the
        // opened fragment is not stacked on earlier entries.
        fragmentHandler.openFragment(
            this, FragmentTransactionData(
                fragmentTag = intent.getStringExtra("fragment_tag") ?: "DaltenorHomeFragment",
                clearStack = true, isAdd = false
            )
        )
    }

}
