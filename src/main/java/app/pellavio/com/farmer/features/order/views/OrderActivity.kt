/*
 * Hosts the order screens: it sets the toolbar as the action bar with an up arrow, then has the
 * inherited fragmentHandler replace in, and add to the back stack, the fragment named by the
 * intent's "fragment_tag" extra, or "OrderFragment" when that extra is missing, passing along the
 * intent's extras.
 */
package app.pellavio.com.farmer.features.order.views

import android.view.LayoutInflater
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData

class OrderActivity : OrderHiltActivity<ActivityCommonBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding = ActivityCommonBinding::inflate

    private fun openOrderFragment() {
        val fragmentTag = intent.getStringExtra(
            "fragment_tag"
        ) ?: "OrderFragment"
        val extras = intent?.extras
        fragmentHandler.navigate(
            this, FragmentTransactionData(
                fragmentTag, extras, isAdd = false, addToBackStack = true
            )
        )
    }

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        openOrderFragment()
    }
}
