/*
 * Hosts the village screens and sets up the toolbar with an up button. It then picks the first
 * fragment from the "fragment_tag" intent extra: "VillageMembersFragment" shows the members
 * screen, and any other value, including a missing extra, shows the selection screen. Back presses
 * pop the fragment back stack before the activity itself is left.
 */
package app.pellavio.com.farmer.features.village.views

import android.view.LayoutInflater
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData

class VillageActivity : VillageHiltActivityBase<ActivityCommonBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding
        get() = ActivityCommonBinding::inflate

    override fun initViews() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        showInitialFragment()
    }

    private fun showInitialFragment() {
        when (intent.getStringExtra("fragment_tag") ?: "") {
            "VillageMembersFragment" -> {
                showVillageMembers()
            }
            else -> {
                showVillageSelection()
            }
        }
    }

    private fun showVillageMembers() {
        // Both starting fragments clear the stack and are kept off the back stack, so pressing
        // back from the first screen finishes the activity.
        fragmentHandler.showFragment(
            this@VillageActivity,
            FragmentTransactionData(
                fragmentTag = "VillageMembersFragment",
                addToBackStack = false,
                clearStack = true,
            ),
        )
    }

    private fun showVillageSelection() {
        fragmentHandler.showFragment(
            this@VillageActivity,
            FragmentTransactionData(
                fragmentTag = "VillageSelectionFragment",
                addToBackStack = false,
                clearStack = true,
            ),
        )
    }

    override fun onBackPressed() {
        // With no back-stack entries the default handling runs; otherwise only the top entry is
        // popped, synchronously.
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStackImmediate()
        }
    }
}
