/*
 * Hosts the language picker: it installs the layout toolbar as the action bar with an up button,
 * then adds the fragment registered as "LanguageFragment" without a back-stack entry.
 */
package app.pellavio.com.farmer.features.language.views

import android.view.LayoutInflater
import databinding.ActivityCommonBinding
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.FragmentTransactionData

@AndroidEntryPoint
class LanguageActivity:
    HiltLanguageActivityBase<ActivityCommonBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding = ActivityCommonBinding::inflate

    private fun openLanguageFragment() {
        fragmentHandler.navigate(this, FragmentTransactionData("LanguageFragment", addToBackStack = false, isAdd = true))
    }

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        // supportActionBar is nullable, so the up and home flags are set only when an action bar
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        openLanguageFragment()
    }
}
