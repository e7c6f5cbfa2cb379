/*
 * Hosts the crop selection flow in a shared layout. initViews sets the toolbar as the action bar
 * with up navigation, then hides it and attaches KhetCropSelectionFragment with the intent extras
 * as its arguments. While that fragment sits in frag_container, back presses call its
 * finishSelection. Otherwise the default back handling applies.
 */
package app.pellavio.com.farmer.features.khet.views

import android.view.LayoutInflater
import android.view.View
import app.pellavio.com.farmer.R
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData

class KhetActivity : KhetBaseActivity<ActivityCommonBinding>() {
    
    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding = ActivityCommonBinding::inflate
    
    
    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        
        // Hide toolbar
        binding.toolbar.visibility = View.GONE
        
        // Open the crop selection fragment
        openCropSelection()
    }
    
    private fun openCropSelection() {
        fragmentHandler.attachFragment(
            this,
            FragmentTransactionData(
                "KhetCropSelectionFragment",
                intent.extras,
                false,
                true
            )
        )
    }
    
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.frag_container)
        
        if (currentFragment is KhetCropSelectionFragment) {
            // Default back handling is skipped here, so leaving the screen depends on
            // finishSelection.
            currentFragment.finishSelection()
        } else {
            super.onBackPressed()
        }
    }
}
