/*
 * Hosts several user-profile screens in one activity. initViews sets the toolbar with an up
 * button, then opens a first fragment chosen by the intent's "fragment_tag" extra; an unknown or
 * missing tag falls back to the own or another user's profile, decided by the "id" extra. Every
 * screen opens through fragmentHandler.navigate with the fragment name and back-stack adding.
 * Edited community posts returned from another activity are handed to an activity-scoped
 * CommunityViewModel.
 */
package app.pellavio.com.farmer.features.user_profile.views

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel
import app.navigation.FragmentTransactionData
import databinding.ActivityCommonBinding

class ProfileActivity : UserProfileHiltActivityBase<ActivityCommonBinding>() {
    /**
     * Scoped to this activity by viewModels(), so the posts set in onActivityResult live as long
     * as the activity.
     */
    private val communityViewModel: CommunityViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 7 is handled; any other code leaves the posts in the view model
        // unchanged.
        if (resultCode == 7) {
            val intentExtra = data?.extras?.get("modified_post")
            val map = intentExtra as HashMap<String, ArrayList<CommunityPost>>
            communityViewModel.setCommunityPosts(map)
        }
    }

    private fun openInitialFragment() {
        // A missing tag becomes an empty string, which matches no branch below and so reaches the
        // profile fallback.
        val fragmentTag = intent.getStringExtra("fragment_tag") ?: ""

        when (fragmentTag) {
            "UserFollowingFragment" -> {
                openUserFollowingFragment()
            }
            "OtherUserProfileFragment" -> {
                openOtherUserProfileFragment()
            }
            "UserFollowersFragment" -> {
                openUserFollowersFragment()
            }
            "AddFriendsFragment" -> {
                openAddFriendsFragment()
            }
            else -> openInitialProfileFragment()
        }
    }

    // Shows the own profile unless the intent carries another user's id
    private fun openInitialProfileFragment() {
        if (intent.hasExtra("id")) {
            // The default 0L is never used here, because the id is read only after hasExtra
            // confirms it is present.
            if (intent.getLongExtra("id", 0L) == appPreference.userId) {
                openUserProfileFragment()
            } else {
                openOtherUserProfileFragment()
            }
        } else {
            openUserProfileFragment()
        }
    }

    private fun openAddFriendsFragment() {
        // Unlike the other screens, this one gets no intent extras, so it receives no id or other
        // arguments.
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                "AddFriendsFragment",
                addToBackStack = true
            )
        )
    }

    private fun openUserFollowersFragment() {
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                "UserFollowersFragment",
                intent?.extras,
                addToBackStack = true
            )
        )
    }

    private fun openUserFollowingFragment() {
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                "UserFollowingFragment",
                intent?.extras,
                addToBackStack = true
            )
        )
    }

    private fun openOtherUserProfileFragment() {
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                "OtherUserProfileFragment",
                intent?.extras,
                addToBackStack = true
            )
        )
    }

    private fun openUserProfileFragment() {
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                "UserProfileFragment",
                intent?.extras,
                addToBackStack = true
            )
        )
    }

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        // Runs after the toolbar is set up; the choice depends only on the launching intent's
        // extras.
        openInitialFragment()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding
        get() = ActivityCommonBinding::inflate
}
