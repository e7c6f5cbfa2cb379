/*
 * Hosts one fragment, chosen by the "fragment_tag" intent extra, in a shared toolbar layout;
 * initViews installs the toolbar as the action bar with an up arrow before navigating.
 */
package app.pellavio.com.farmer.features.blog_post.views

import android.view.LayoutInflater
import app.navigation.FragmentTransactionData
import databinding.ActivityCommonBinding

class BlogActivity : HiltBindingActivity<ActivityCommonBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding
        get() = ActivityCommonBinding::inflate

    private fun launchFragmentFromIntent() {
        val fragmentTag = intent.getStringExtra("fragment_tag") ?: ""
        val fragmentData = FragmentTransactionData(
            fragmentTag = fragmentTag,
            bundle = intent?.extras,
            addToBackStack = false,
            clearStack = true
        )
        fragmentHandler.navigate(this, fragmentData)
    }

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Runs last because hosted fragments such as RelatedBlogsFragment set the action bar
        // title.
        launchFragmentFromIntent()
    }
}
