/*
 * Hosts the KYC screens: it sets up the toolbar, waits for two MasterViewModel loads and only then
 * opens the first fragment. initViews starts observing the ID-proof types and then the bank
 * document types. A Loading state from either source shows the shared progress view. An Error
 * hides it and passes the error to sendApiRequest. Each Success goes through openInitialFragment,
 * which counts it and navigates on the second one.
 */
package app.pellavio.com.farmer.features.digi_locker.views

import android.view.LayoutInflater
import androidx.activity.viewModels
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.viewmodel.MasterViewModel
import app.navigation.FragmentTransactionData
import databinding.ActivityCommonBinding
import networkresult.Resource

class TorvoLinActivity :
    HiltActivityBase<ActivityCommonBinding>() {
    // Both observed sources have to succeed before the first fragment is shown
    private var loadCount = 0
    private val viewModel: MasterViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding = ActivityCommonBinding::inflate

    private fun setupToolbar(b: ActivityCommonBinding) {
        setSupportActionBar(b.toolbar)

        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.title = getString(R.string.kyc_verification)
        }
    }

    private fun openInitialFragment() {
        // Successes are counted, not sources, and navigation runs only when the counter equals
        // exactly 2. A third Success opens nothing. An Error leaves the count unchanged, so the
        // first fragment waits for another Success.
        loadCount++

        if (loadCount == 2) {
            hideProgressView(binding.progressView)

            // The caller picks the start screen with the "fragment_tag" extra, defaulting to
            // KycVerificationFragment; every intent extra is forwarded as that fragment's
            // arguments.
            val initialFragmentTag = this.intent.getStringExtra("fragment_tag") ?: "KycVerificationFragment"
            fragmentHandler.navigate(
                this,
                FragmentTransactionData(
                    initialFragmentTag,
                    this.intent?.extras,
                    addToBackStack = false,
                    clearStack = true,
                ),
            )
        }
    }

    private fun onDocumentStateChanged(state: Resource<*>) {
        when (state) {
            is Resource.Success -> {
                openInitialFragment()
            }

            is Resource.Error -> {
                hideProgressView(binding.progressView)
                sendApiRequest(state.error, state.code)
            }

            is Resource.Loading -> {
                showProgressView(binding.progressView)
            }
        }
    }

    private fun onVerificationStateChanged(state: Resource<*>) {
        when (state) {
            is Resource.Success -> {
                openInitialFragment()
            }

            is Resource.Error -> {
                hideProgressView(binding.progressView)
                sendApiRequest(state.error, state.code)
            }

            is Resource.Loading -> {
                showProgressView(binding.progressView)
            }
        }
    }

    override fun initViews() {
        setupToolbar(binding)
        observeVerification()
        observeDocuments()
    }

    override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount
        // With no back-stack entries the default back handling runs; otherwise only the top entry
        // is popped, synchronously.
        if (count == 0) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    private fun observeDocuments() {
        viewModel.getBankDocTypes().observe(this) {
            onDocumentStateChanged(it)
        }
    }

    private fun observeVerification() {
        viewModel.getIdProofTypes().observe(this) {
            onVerificationStateChanged(it)
        }
    }
}
