/*
 * Hosts the soil-testing screens in a shared toolbar layout. initViews sets up the action bar with
 * up navigation and the soil-testing title, then asks fragmentHandler to show a fragment. The
 * fragment is chosen by the intent's "fragment_tag" extra, and all intent extras are passed along
 * to it. Legacy activity results are passed on only to a SoilTestHomeFragment held in
 * frag_container.
 */
package app.pellavio.com.farmer.features.soil_testing.views

import android.content.Intent
import android.view.LayoutInflater
import app.pellavio.com.farmer.R
import databinding.ActivityCommonBinding
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.navigation.FragmentTransactionData
import javax.inject.Inject

class BrateRoActivity : HiltBrateRoActivity<ActivityCommonBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding get() = ActivityCommonBinding::inflate

    @Inject
    lateinit var shareContentUtils: ShareContentUtils

    //region onCreate
    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(getString(R.string.soil_testing))
        }
        launchFragment()
    }

    //endregion

    private fun launchFragment() {
        // With no "fragment_tag" extra, the home fragment is opened, so a plain launch lands on
        // the soil-test home feed.
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                intent.getStringExtra("fragment_tag") ?: "SoilTestHomeFragment",
                intent?.extras,
                false,
                true
            )
        )
    }

    //region onActivityResult
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If no fragment is attached to the container yet, the result is dropped after the super
        // call.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.frag_container) ?: return
        // Results reach only the home fragment; any other fragment in the container never receives
        // them through this path.
        if (fragment is SoilTestHomeFragment) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
    //endregion
}
