/*
 * Hosts the community screens in a single fragment container. initViews sets up the toolbar with
 * an up button, then navigates to the fragment named by the "fragment_tag" intent extra, passing
 * along the intent's extras. Back presses depend on the current fragment's type. Home and post
 * details run their own hook first, a listed set of child screens go straight to popping, and any
 * other fragment gets default handling.
 */
package app.pellavio.com.farmer.features.community.views

import android.view.LayoutInflater
import android.view.Menu
import app.pellavio.com.farmer.R
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData

class CommunityActivity : CommunityHiltActivity<ActivityCommonBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding =
        ActivityCommonBinding::inflate

    /** The screen's progress view over its content, e.g. while a shared post's link is made. */
    fun showSlidingProgressBar(show: Boolean) {
        if (show) showProgressView(binding.progressView) else hideProgressView(binding.progressView)
    }

    private fun navigateToStartFragment() {
        // Without the extra, an empty tag is passed on, while the whole extras bundle still goes
        // along as the fragment's data.
        val fragmentTag = intent.getStringExtra("fragment_tag") ?: ""
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                fragmentTag,
                intent?.extras,
                false,
                true
            )
        )
    }

    override fun initViews() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }

        navigateToStartFragment()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.frag_container)

        when (currentFragment) {
            is CommunityHomeFragment -> {
                currentFragment.sendModifiedResult()
            }

            is PostDetailsFragment -> {
                currentFragment.refreshCurrentPost()
            }

            is VideoPagerFragment, is VideoPlayFragment, is PostCommentImageFragment,
            is CommunityCreatePostFragment, is CommunityCommentFragment, is CommunityLikesFragment -> {}

            else -> {
                super.onBackPressed()
                return
            }
        }

        // Once the fragment's hook has run, an empty back stack means there is nothing to pop, so
        // the default back handling runs instead.
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
            return
        }

        supportFragmentManager.popBackStack()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.community_toolbar, menu)
        return true
    }
}
