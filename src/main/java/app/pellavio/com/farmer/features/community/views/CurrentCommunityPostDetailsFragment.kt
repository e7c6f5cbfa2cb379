/*
 * A screen that shows one community post by its id, with the comments screen nested below it and a
 * read-aloud control for the post's title and description. Arguments give the id, and
 * fetchCommunityData loads the post through CommunityViewModel and binds it into the layout. The
 * isLoading flag hides the content and the read-aloud control until that binding ends. The
 * fragment also listens to the player, so its start and finish events update the control.
 */
package app.pellavio.com.farmer.features.community.views

import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pellavio.com.farmer.R
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import databinding.FragmentCurrentCommunityPostDetailsBinding
import app.eventbus.EventBus
import app.fresco.FrescoUtils
import app.pellavio.com.farmer.features.community.data.CommunityLikeDao
import app.pellavio.com.farmer.utilities.AudioMediaPlayer
import app.pellavio.com.farmer.utilities.CameraLauncher
import app.pellavio.com.farmer.utilities.DatabaseUtils
import app.pellavio.com.farmer.utilities.DialogUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.pellavio.com.farmer.utilities.ShareDialogUtils
import app.pellavio.com.farmer.utilities.TtsUtils
import app.s3upload.AmazonS3Uploader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.properties.Delegates

@AndroidEntryPoint
class CurrentCommunityPostDetailsFragment : BaseNavigationFragment<FragmentCurrentCommunityPostDetailsBinding>(), CurrentCommunityPostDetailsCallback, TTSMediaPlayer.TTSMediaListener {

    companion object {
        /**
         * The same bundle is later passed unchanged to the nested comments screen, so both read
         * the post id from it.
         */
        fun create(bundle: Bundle?) = CurrentCommunityPostDetailsFragment().apply { arguments = bundle }

        /** The post details screen hands the post's id on under this key. */
        private const val POST_DATA_ID = "id"
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCurrentCommunityPostDetailsBinding =
        FragmentCurrentCommunityPostDetailsBinding::inflate

    override val screenName: String
        get() = "ScreenCurntCmntyPstDtl"

    override fun onViewReady(savedInstanceState: Bundle?) {
        // An empty bundle stands in when no arguments were given. The order matters because
        // setUpView reads postId before it starts the fetch.
        inflateArgs(arguments ?: Bundle())
        setUpView()
        setUpObservers()
    }

    // Set by CommunityFragmentInjector when the screen is attached.
    @Inject lateinit var amazonS3Uploader: AmazonS3Uploader
    @Inject lateinit var applicationContext: Context
    @Inject lateinit var audioMediaPlayer: AudioMediaPlayer
    @Inject lateinit var communityLikeDao: CommunityLikeDao
    @Inject lateinit var databaseUtils: DatabaseUtils
    @Inject lateinit var dialogUtils: DialogUtils
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var frescoUtils: FrescoUtils
    @Inject lateinit var imageUtils: ImageUtils
    @Inject lateinit var loginUtils: LogoutUtils
    @Inject lateinit var pixUtils: CameraLauncher
    @Inject lateinit var popupWindowUtils: ShareDialogUtils
    @Inject lateinit var shareContentUtils: ShareContentUtils
    @Inject lateinit var ttsUtils: TtsUtils

    private var postId: String = ""
    private val communityViewModel: CommunityViewModel by viewModels()

    /**
     * The callback runs only on assignment, never for the initial true, so the layout's own
     * visibilities apply until fetchCommunityData first sets this. True hides the content and
     * ttsControl; false shows them both.
     */
    private var isLoading: Boolean by Delegates.observable(true, onChange = { _, _, isLoading ->
        binding.apply {
            if (isLoading) {
                postDetailsContentLayout.contentContainer.visibility = View.GONE
                ttsControl.visibility = View.GONE
            } else {
                postDetailsContentLayout.contentContainer.visibility = View.VISIBLE
                ttsControl.visibility = View.VISIBLE
            }
        }
    })

    private val shareContentUtil
        get() = shareContentUtils

    /**
     * The share runs in lifecycleScope, so it is tied to this fragment's lifecycle.
     */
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
        // Under the post, its comments and the box to add one, as the comment screen keeps them
        // (it reads the post's id from the same arguments).
        if (childFragmentManager.findFragmentById(R.id.commentContainer) == null) {
            // The post's own toolbar stays the header: the title bar the comment screen shows is hidden again.
            childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    (activity as? AppCompatActivity)?.supportActionBar?.hide()
                }
            }, false)
            childFragmentManager.beginTransaction()
                .replace(R.id.commentContainer, CommunityCommentFragment.newInstance(arguments))
                .commit()
        }
    }

    private fun FragmentCurrentCommunityPostDetailsBinding.getPostData() {
        // The id comes as a number and is kept as text. With no arguments or no POST_DATA_ID entry
        // the safe calls yield null, which toEmptyStringIfNull turns into "".
        postId = arguments?.get(POST_DATA_ID)?.toString().toEmptyStringIfNull()
    }

    /** Loads the post again, as when the details screen is left after the post changed. */
    fun refreshPost() = fetchCommunityData()

    /**
     * Each call sets isLoading to true and then, after fetchPost and a fixed 1500 ms wait, reads
     * the post back from the database by postId. When no row is found, nothing is bound, but the
     * tab layout is still hidden and isLoading goes back to false, so the empty content is shown.
     */
    private fun fetchCommunityData() {
        binding.apply {
            isLoading = true
            lifecycleScope.launch {
                communityViewModel.fetchPost(postId)
                delay(1500)

                withContext(Main) {
                    val fab = communityViewModel.fetchPostFromDb(postId)

                    val currentLocation = loginUtils.getUserLatLongFromCache()

                    root.context.apply context@{
                        postDetailsContentLayout.apply {
                            fab?.let { faqData ->
                                val tts = TTSMediaPlayer(this@context, this@CurrentCommunityPostDetailsFragment)
                                ttsControl.setUpTTSController(faqData.title.toEmptyStringIfNull(), faqData.description.toEmptyStringIfNull(), tts)
                                // The cached location may be absent, and then both coordinates are
                                // passed as null.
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
                // A tap anywhere on the toolbar leaves the screen, while its right button reloads
                // the post.
                setOnClickListener {
                    navigateUp()
                }

                setOnRightButtonClickedListener {
                    fetchCommunityData()
                }
            }
        }
    }

    override fun inflateArgs(bundle: Bundle) {}

    /** Back to the screen before, as the system back does. */
    private fun navigateUp() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The read-aloud player is released here, before the base class's teardown runs.
     */
    override fun onDestroyView() {
        binding.apply {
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

    /**
     * onDynamicLinkCreation only launches its own coroutine and returns. This coroutine therefore
     * just places that launch between showing and hiding the bar, and it does nothing when the
     * host activity is not a CommunityActivity.
     */
    override fun sharePostImage(
        it: View,
        post: String,
        title: String,
        description: String
    ) {
        binding.apply {
            lifecycleScope.launch {
                (requireActivity() as? CommunityActivity)?.showSlidingProgressBar(true)
                dynamicLinkCreationListener.onDynamicLinkCreation(post, title, description)
                (requireActivity() as? CommunityActivity)?.showSlidingProgressBar(false)
            }
        }
    }

    override fun bindRecords(faqModel: FAQDataModel) {
        TODO("Not yet implemented")
    }

}
