/*
 * Lets the user choose between two kinds of query on a selection screen. When the view is ready it
 * sets the action bar title and registers this fragment as the click listener for both option
 * buttons. Each click records a tracking event and then leaves the screen. The disease option
 * starts another activity with a bundle naming the fragment to show and asking it to open the
 * camera. The other option pushes the post-creation fragment onto the back stack.
 */
package app.pellavio.com.farmer.features.community.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.pellavio.com.farmer.R
import databinding.FragmentCommunityCreatePostTypeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.ActivityTransactionData
import app.navigation.FragmentTransactionData

/**  CommunityPostTypeFragment : lets the user pick a query type
 *   1- If user selects question with ‘Take image’
 *      captureImageButton -> then go to the disease detection screen with the camera open.
 *   2- If user selects 'click here for query' -> then go to CommunityCreatePostFragment.
 * */
@AndroidEntryPoint
class CommunityPostTypeFragment : CommunitySettingsHiltFragment<FragmentCommunityCreatePostTypeBinding>(), View.OnClickListener {

    override val screenName: String
        get() = "ScreenCommunityCrtPstType"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityCreatePostTypeBinding
        get() = FragmentCommunityCreatePostTypeBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.select_option))
        setClickListeners(binding)
    }


    /**
     * Both buttons share this fragment's onClick, which tells them apart by view id.
     */
    private fun setClickListeners(binding: FragmentCommunityCreatePostTypeBinding, ) {
        binding.captureImageButton.setOnClickListener(this)
        binding.askOtherQuestion.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // view is nullable, so a null view or an unmatched id falls through without tracking or
        // navigating.
        when (view?.id) {
            R.id.captureImageButton -> {
                // The event is sent before navigating, so the choice is recorded even though the
                // screen is left right away.
                trackQueryType("Query Type Crop Disease Selected")
                navigateToCropDisease()
            }

            R.id.askOtherQuestion -> {
                trackQueryType("Query Type Other Agricultural Query Selected")
                navigateToCreatePost()
            }
        }
    }

    private fun navigateToCropDisease() {
        // The target activity is named by string. The bundle's fragment_tag picks the screen it
        // shows, and open_camera set to true asks it to start with the camera open.
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData("FenbeRioActivity",
                bundle = bundleOf("fragment_tag" to "CropCureFragment",
                    "open_camera" to true))
        )
    }

    private fun navigateToCreatePost() {
        // Because the transaction is added to the back stack, pressing back returns to this
        // selection screen.
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData(
                "CommunityCreatePostFragment",
                addToBackStack = true
            )
        )
    }

    private fun trackQueryType(eventName: String) {
        mixpanelUtils.trackEvent(eventName)
    }

    companion object {
        fun newInstance(): CommunityPostTypeFragment {
            return CommunityPostTypeFragment()
        }
    }
}
