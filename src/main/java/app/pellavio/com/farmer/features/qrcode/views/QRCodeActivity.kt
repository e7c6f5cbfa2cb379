package app.pellavio.com.farmer.features.qrcode.views

import android.view.LayoutInflater
import databinding.ActivityCommonBinding
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.FragmentTransactionData

@AndroidEntryPoint
class QRCodeActivity : QrHiltBaseActivity<ActivityCommonBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding get() {
        return ActivityCommonBinding::inflate
    }

    override fun initViews() {
        setupToolbar()
        openFragment()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun openFragment() {
        // Uses QRCodeFragment when the launching intent names no fragment tag.
        val tag = intent.getStringExtra("fragment_tag")
            ?: "QRCodeFragment"
        // Passes all intent extras to the fragment as its data; the first screen stays off the back
        // stack, so the reader's continue opens the recorder instead of leaving an empty screen.
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                fragmentTag = tag,
                bundle = intent?.extras,
                addToBackStack = false
            )
        )
    }
}
