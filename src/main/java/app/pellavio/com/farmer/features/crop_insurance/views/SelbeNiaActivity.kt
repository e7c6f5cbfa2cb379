/*
 * Sets up the shared toolbar with an up arrow, then asks fragmentHandler to show a first fragment
 * chosen by the "fragment_tag" intent extra.
 */
package app.pellavio.com.farmer.features.crop_insurance.views

import android.view.LayoutInflater
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData

class SelbeNiaActivity : HiltActivityBase<ActivityCommonBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding
        get() = ActivityCommonBinding::inflate

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        openInitialFragment()
    }

    private fun openInitialFragment() {
        // Without the extra, the landing fragment tag is used.
        val tag = intent.getStringExtra("fragment_tag") ?: "SelbeNiaLandingFragment"

        // Passes all intent extras as the fragment's bundle and replaces rather than adds it, with
        // no back stack entry.
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                fragmentTag = tag,
                bundle = intent?.extras,
                addToBackStack = false,
                isAdd = false
            )
        )
    }
}
