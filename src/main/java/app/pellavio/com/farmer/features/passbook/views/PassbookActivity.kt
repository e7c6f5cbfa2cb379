/*
 * Hosts the passbook screens in one fragment container and picks the first screen from the
 * logged-in farmer's profile and application status. Unless a fragment tag is set, the profile
 * feeds handleUserProfile. For group leaders it fetches the new-group flag and requests the status
 * only after that succeeds, while other farmers request the status at once. The status result, or
 * a 400 error, then picks the credit, status or home screen, which group leaders see inside
 * PassbookTabsFragment with NEW_GROUP. isGroupLeader and newGroup must be set before that choice
 * reads them.
 */
package app.pellavio.com.farmer.features.passbook.views

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.passbook.data.ApplicationStatus
import app.pellavio.com.farmer.features.passbook.data.NewGroup
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.bundle.bundleOf as toBundle
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData
import networkresult.Resource

class PassbookActivity :
    PassbookHiltActivity<ActivityCommonBinding>() {

    private val passbookViewModel: PassbookViewModel by viewModels()
    private val farmerInfoViewModel: FarmerInfoViewModel by viewModels()
    /**
     * Set while the profile is handled and read by every later navigation choice; also saved to
     * appPreference.
     */
    private var isGroupLeader: Boolean = false
    private var newGroup: Boolean = false
    private var applicationStatus: ApplicationStatus? = null
    /**
     * Holds the fragment_tag extra; when non-null, initViews opens the farmer detail list instead
     * of loading the profile.
     */
    private var fragmentTag: String? = null

    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding =
        ActivityCommonBinding::inflate

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        setActionBarTitle(getString(R.string.farmer_credits))
        if (fragmentTag != null) {
            navigateToFragment("GLFarmerDetailListFragment", null)
            return
        }
        loadFarmerProfile()
    }

    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.frag_container)
        // The tabs fragment handles back itself and the activity's default back handling is
        // skipped; any other fragment falls through to the default.
        if (fragment is PassbookTabsFragment) {
            fragment.navigateBack()
            return
        }
        super.onBackPressed()
    }

    private fun loadFarmerProfile() {
        // Nothing is observed if fetchLoggedInUser returns null, and null emissions are ignored.
        farmerInfoViewModel.fetchLoggedInUser()
            ?.observe(this) { result -> result?.let { onProfileLoaded(it) } }
    }

    // The first value is the response code, the second the loaded user.
    private fun onProfileLoaded(result: Pair<Int?, Any?>) {
        // A null code also counts as a failure and is reported as 0, so a result of (null, user)
        // shows the HTTP error instead of the user.
        if (result.first != 200) {
            val progressBarView = binding.progressView
            hideProgressView(progressBarView)
            appUtilities.handleHttpError(result.first ?: 0, this)
            return
        }
        // On 200 the second value must be a User, or the cast throws.
        handleUserProfile(result.second as User)
    }

    // Group leaders first check whether their group is new before the application status is loaded.
    private fun handleUserProfile(user: User): Unit? {
        // A missing profile or type list returns null before the preference is written; the list
        // must contain the exact "GROUP_LEADER" string.
        user.userProfile?.farmerTypes?.let { types ->
            if (types.isNotEmpty() && types.contains("GROUP_LEADER")) {
                isGroupLeader = true
                passbookViewModel.fetchNewGroup()
                // For group leaders the status request is sent from onGroupStateChanged, so the
                // status observer is attached here in advance.
                observeGroupState()
                observeApplicationStatus()
                // return@let only leaves the lambda, so the preference at the end is still saved.
                return@let
            }
            passbookViewModel.getApplicationStatus()
            observeApplicationStatus()
            return@let
        } ?: return null
        appPreference.isGroupLeader = isGroupLeader
        return Unit
    }

    private fun observeGroupState() {
        passbookViewModel.newGroup.observe(this) { onGroupStateChanged(it) }
    }

    private fun onGroupStateChanged(resource: Resource<NewGroup>) {
        val progressBarView = binding.progressView
        when (val state = resource) {
            is Resource.Loading -> progressBarView.showProgress(window)
            is Resource.Success -> {
                progressBarView.hideProgress(window)
                // A missing body or flag counts as not new; the flag is set before the status
                // request because navigation reads it.
                newGroup = state.data?.newGroup ?: false
                passbookViewModel.getApplicationStatus()
            }
            is Resource.Error -> {
                progressBarView.hideProgress(window)
                // On this path the status is never requested, so a group leader lands on the home
                // screen without the tabs.
                navigateToFragment("PassbookHomeFragment", null)
                sendApiRequest(state.error, state.code)
            }
            else -> Unit
        }
    }

    private fun observeApplicationStatus() {
        passbookViewModel.applicationStatus
            .observe(this) { onApplicationStatusChanged(it) }
    }

    private fun onApplicationStatusChanged(resource: Resource<ApplicationStatus>) {
        val progressBarView = binding.progressView
        when (val state = resource) {
            is Resource.Loading -> progressBarView.showProgress(window)
            is Resource.Success -> {
                progressBarView.hideProgress(window)
                applicationStatus = state.data
                navigateByStatus()
            }
            is Resource.Error -> {
                progressBarView.hideProgress(window)
                // Only 400 falls through to navigation; any other error is reported and no screen
                // is opened.
                if (state.code != 400) {
                    sendApiRequest(state.error, state.code)
                    return
                }
                // A 400 response means no application exists yet.
                if (isGroupLeader) {
                    navigateToFragment(
                        "PassbookTabsFragment",
                        toBundle(
                            "fragment_tag" to "PassbookHomeFragment",
                            "NEW_GROUP" to newGroup
                        )
                    )
                } else {
                    navigateToFragment("PassbookHomeFragment", null)
                }
            }
            else -> Unit
        }
    }

    // Shows the credits once the application is completed or absent, else its status.
    private fun navigateByStatus() {
        val status = applicationStatus
        when {
            // The match is exact and case-sensitive, so a status of "completed" opens the
            // application status screen rather than the credits.
            status == null || status.status.equals("Completed") -> {
                if (isGroupLeader) {
                    navigateToFragment(
                        "PassbookTabsFragment",
                        toBundle(
                            "fragment_tag" to "CreditFragment",
                            "NEW_GROUP" to newGroup
                        )
                    )
                } else {
                    navigateToFragment("CreditFragment", null)
                }
            }
            isGroupLeader -> {
                navigateToFragment(
                    "PassbookTabsFragment",
                    toBundle(
                        "fragment_tag" to "FarmerApplicationStatusFragment",
                        "NEW_GROUP" to newGroup
                    )
                )
            }
            else -> {
                navigateToFragment("FarmerApplicationStatusFragment", null)
            }
        }
    }

    // Without explicit arguments the extras of the launching intent are passed on.
    private fun navigateToFragment(tag: String, args: Bundle? = null) {
        // Calls with an explicit bundle, such as every tabs navigation, do not pass the launching
        // extras on.
        val bundle = args ?: intent?.extras
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                fragmentTag = tag,
                bundle = bundle,
                addToBackStack = true,
                isAdd = true
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so only code that runs after this line sees the tag.
        fragmentTag = intent?.extras?.getString("fragment_tag")
    }
}
