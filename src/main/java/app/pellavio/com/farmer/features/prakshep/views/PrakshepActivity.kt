/*
 * Hosts the feature's fragments and chooses the first screen when the activity starts. initViews
 * sets the toolbar with an up button and then resolves the starting screen. A non-blank
 * "fragment_tag" extra opens that fragment directly. Otherwise the activity loads the user's farms
 * and opens the farm list when there are farms, or the home fragment on an error or an empty
 * result. Each fragment is opened with the intent's extras and is added to the back stack.
 */
package app.pellavio.com.farmer.features.prakshep.views

import android.view.LayoutInflater
import androidx.activity.viewModels
import app.pellavio.com.farmer.features.prakshep.data.Farm
import app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData
import networkresult.Resource

class PrakshepActivity : PrakshepBaseActivity<ActivityCommonBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding = ActivityCommonBinding::inflate

    /**
     * This instance is scoped to the activity, so fragments that use activityViewModels share it.
     */
    private val viewModel: PrakshepViewModel by viewModels()

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        resolveInitialScreen()
    }

    private fun resolveInitialScreen() {
        val requestedTag = intent.getStringExtra("fragment_tag")
        // Only a null or blank tag starts the farm fetch.
        if (requestedTag.isNullOrBlank()) {
            observeFarmList()
        } else {
            showFragment(requestedTag)
        }
    }

    private fun observeFarmList() {
        // Starts the fetch and then observes, so loading, error and success states all reach
        // handleFarmsState.
        viewModel.getUserAllFarmData()
        viewModel.userFarms.observe(this, ::handleFarmsState)
    }

    private fun handleFarmsState(state: Resource<List<Farm>>) = with(binding) {
        when (state) {
            is Resource.Loading -> showProgressView(progressView)
            is Resource.Error -> {
                hideProgressView(progressView)
                // Drops this activity's observers after the first final state, so later updates do
                // not navigate again.
                viewModel.userFarms.removeObservers(this@PrakshepActivity)
                showFragment("PrakshepHomeFragment")
            }
            is Resource.Success -> {
                hideProgressView(progressView)
                // Same single-use removal as on error, done before choosing the screen.
                viewModel.userFarms.removeObservers(this@PrakshepActivity)
                // A success with farms goes to the farm list; an empty list goes to the home screen.
                showFragment(if (state.data.isNullOrEmpty()) "PrakshepHomeFragment" else "MyFarmListFragment")
            }
        }
    }

    private fun showFragment(fragmentTag: String) {
        // Passes all of the intent's extras, including fragment_tag, to the opened fragment as its
        // bundle.
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                fragmentTag = fragmentTag,
                bundle = intent?.extras,
                addToBackStack = true
            )
        )
    }
}
