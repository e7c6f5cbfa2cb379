package app.pellavio.com.farmer.features.community.views

import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import databinding.FragmentCurrentCommunityPostDetailsBinding
import app.pellavio.com.farmer.utilities.ShareContentUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.properties.Delegates

@AndroidEntryPoint
class CurrentCommunityPostDetailsFragment : BaseNavigationFragment<FragmentCurrentCommunityPostDetailsBinding>(FragmentCurrentCommunityPostDetailsBinding::inflate), CurrentCommunityPostDetailsCallback, TTSMediaPlayer.TTSMediaListener {

    companion object {
        fun create(bundle: Bundle?) = CurrentCommunityPostDetailsFragment().apply { arguments = bundle }
    }

    private var postId: String = ""
    private val loginUtils by lazy { LogoutUtils(requireContext()) }
    private val communityViewModel: CommunityViewModel by viewModels()

    /**
     * The callback runs only on assignment, never for the initial true, so the layout's own
     * visibilities apply until fetchCommunityData first sets this. True hides the content and
     * shows ttsControl; false does the reverse.
     */
    private var isLoading: Boolean by Delegates.observable(true, onChange = { _, _, isLoading ->
        binding.apply {
            if (isLoading) {
                postDetailsContentLayout.contentContainer.visibility = View.GONE
                ttsControl.visibility = View.VISIBLE
            } else {
                postDetailsContentLayout.contentContainer.visibility = View.VISIBLE
                ttsControl.visibility = View.GONE
            }
        }
    })

    /**
     * Method injection with dagger.Lazy: ShareContentUtils is obtained only on the first
     * shareContentUtil read, when sharing a post.
     */
    private lateinit var shareContentUtils: dagger.Lazy<ShareContentUtils>
    @Inject
    fun setShareContentUtils(shareContentUtils: dagger.Lazy<ShareContentUtils>) {
        this.shareContentUtils = shareContentUtils
    }

    private val shareContentUtil
        get() = shareContentUtils.get()

    private val dynamicLinkCreationListener = object {
        fun onDynamicLinkCreation(shareMessage: String, firstText: String, secondText: String) {
            lifecycleScope.launch {
                shareContentUtil.shareWithImage(requireContext(), shareMessage = shareMessage, firstText = firstText, secondText = secondText)
            }
        }
    }

    override fun setUpView() {
        with(binding) {
            getPostData()
            fetchCommunityData()
        }
    }

    private fun FragmentCurrentCommunityPostDetailsBinding.getPostData() {
        // With no arguments the safe call yields null, and with no POST_DATA_ID entry getString
        // returns the "" default; both go through toEmptyStringIfNull.
        postId = arguments?.getString(POST_DATA_ID, "").toEmptyStringIfNull()
    }

    /** Loads the post again, as when the details screen is left after the post changed. */
    fun refreshPost() = fetchCommunityData()

    private fun fetchCommunityData() {
        binding.apply {
            isLoading = true
            lifecycleScope.launch {
                communityViewModel.fetchPost(postId)
                // The post is read back from the database 1500 ms after fetchPost returns, not
                // from fetchPost's result.
                delay(1500)

                withContext(Main) {
                    val fab = communityViewModel.fetchPostFromDb(postId)

                    val currentLocation = loginUtils.getUserLatLongFromCache()

                    root.context.apply context@{
                        postDetailsContentLayout.apply {
                            // With no stored post nothing is bound or set up for TTS, yet the tab
                            // layout is still hidden and loading still cleared below.
                            fab?.let { faqData ->
                                val tts = TTSMediaPlayer(this@context, this@CurrentCommunityPostDetailsFragment)
                                ttsControl.setUpTTSController(faqData.title.toEmptyStringIfNull(), faqData.description.toEmptyStringIfNull(), tts)
                                csl.bindCommunityPostData(faqData, currentLocation?.latitude, currentLocation?.longitude, false)
                            }
                            communityTabLayout.gone()
                        }
                    }
                    isLoading = false
                }
            }
        }
    }

    private fun scrollToBottom(scrollView: NestedScrollView) {
        lifecycleScope.launch {
            delay(1500)
            withContext(Main) {
                scrollView.scrollTo(0, scrollView.bottom)
            }
        }
    }

    override fun setUpObservers() {
        with(binding) {
            toolbar.apply {
                setOnClickListener {
                    navigateUp()
                }

                setOnRightButtonClickedListener {
                    // Reloads the same postId, so the loading state is shown again until the
                    // database read finishes.
                    fetchCommunityData()
                }
            }
        }
    }

    override fun inflateArgs(bundle: Bundle) {}

    override fun onDestroyView() {
        binding.apply {
            // Runs before super.onDestroyView so binding is still reachable when the TTS player is
            // released.
            ttsControl.releaseTTS()
        }
        super.onDestroyView()
    }

    override fun startSpeaking() {
        with(binding) {
            ttsControl.setUpStartSpeaking()
        }
    }

    override fun completedSpeaking() {
        with(binding) {
            ttsControl.setUpCompleteSpeaking()
        }
    }

    override fun sharePostImage(
        it: View,
        post: String,
        title: String,
        description: String
    ) {
        binding.apply {
            lifecycleScope.launch {
                (requireActivity() as? DashboardActivity)?.showSlidingProgressBar(true)
                dynamicLinkCreationListener.onDynamicLinkCreation(post, title, description)
                (requireActivity() as? DashboardActivity)?.showSlidingProgressBar(false)
            }
        }
    }

    override fun bindRecords(faqModel: FAQDataModel) {
        TODO("Not yet implemented")
    }

}
