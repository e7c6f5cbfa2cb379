package community

import android.content.Context
import android.view.View
import app.di.AppComponent
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.community.data.CommunityLikes
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DatabaseUtils
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.pellavio.com.farmer.utilities.ShareDialogUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData
import app.text.format.TextSpanUtils
import app.bundle.bundleOf as toBundle
import callbacks.ValuePairListener
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import java.text.MessageFormat

class CommunityPostActions(
    private val context: Context,
    val communityPost: CommunityPost,
    private val position: Int,
    private val screenName: String,
    private val scope: CoroutineScope
) {
    private lateinit var appPreference: AppPreferences
    private lateinit var activityHandler: ActivityRouter
    private lateinit var databaseUtils: DatabaseUtils
    private lateinit var sessionUtils: AnalyticsTracker
    private lateinit var resourceUtils: ImageUtils
    private lateinit var popupWindowUtils: ShareDialogUtils
    private lateinit var permissionUtils: TokenUtils
    private lateinit var shareContentUtils: ShareContentUtils
    private lateinit var activity: androidx.fragment.app.FragmentActivity

    /**
     * Dependencies are resolved during construction, so every lateinit field is set before any
     * public method runs.
     */
    init {
        initDependencies()
    }

    private fun initDependencies() {
        // The cast throws ClassCastException when the result is not a FragmentActivity.
        activity = FragmentComponentManager.findActivity(context) as androidx.fragment.app.FragmentActivity

        EntryPointAccessors.fromActivity(activity, AppComponent::class.java).apply {
            appPreference = getConfigHelper()
            activityHandler = getAnalytics()
            databaseUtils = getSettingsStore()
            sessionUtils = getSessionManager()
            resourceUtils = getFormatter()
            popupWindowUtils = getLocationProvider()
            permissionUtils = getRepositoryHelper()
            shareContentUtils = getFarmerService()
        }
    }

    /**
     * Stores the post's current liked state and count as they are; nothing is toggled here.
     */
    fun saveLikes() {
        val communityLikes = CommunityLikes().apply {
            postId = communityPost.id
            isLiked = communityPost.isLiked
            likeCount = communityPost.likeCount
        }

        databaseUtils.postCommunityLikeOrUnlike(communityLikes)
    }

    fun openComments() {
        activityHandler.startTargetActivity(
            sourceActivity = activity,
            activityTransactionData = ActivityTransactionData(
                "CommunityActivity",
                toBundle(
                    "fragment_tag" to "CommunityCommentFragment",
                    "id" to communityPost.id
                )
            )
        )
    }

    fun openLikes() {
        activityHandler.startTargetActivity(
            sourceActivity = activity,
            activityTransactionData = ActivityTransactionData(
                "CommunityActivity",
                toBundle(
                    "fragment_tag" to "CommunityLikesFragment",
                    "id" to communityPost.id
                )
            )
        )
    }

    /**
     * The caller-supplied argument becomes a bundle key whose value is always true.
     */
    fun openPostDetails(type: String, argument: String) {
        activityHandler.startTargetActivity(
            sourceActivity = activity,
            activityTransactionData = ActivityTransactionData(
                "CommunityActivity",
                toBundle(
                    "fragment_tag" to "CommunityPostDetailsFragment",
                    "id" to communityPost.id,
                    "type" to type,
                    argument to true
                )
            )
        )
    }

    fun openPostDetailsByType(type: String) {
        activityHandler.startTargetActivity(
            sourceActivity = activity,
            activityTransactionData = ActivityTransactionData(
                "CommunityActivity",
                toBundle(
                    "fragment_tag" to "CommunityPostDetailsFragment",
                    "id" to communityPost.id,
                    "type" to type
                )
            )
        )
    }

    fun openProfile() {
        val user = communityPost.user

        // A post with no user falls through to the other-user branch with a null id.
        if (user != null && user.id == appPreference.userId) {
            activityHandler.startTargetActivity(
                sourceActivity = activity,
                activityTransactionData = ActivityTransactionData(
                    "ProfileActivity",
                    null
                )
            )
        } else {
            val bundle = toBundle(
                "fragment_tag" to "OtherUserProfileFragment",
                "id" to communityPost.user?.id
            )

            activityHandler.startTargetActivity(
                sourceActivity = activity,
                activityTransactionData = ActivityTransactionData(
                    "ProfileActivity",
                    bundle
                )
            )
        }
    }

    fun openVideoPager() {
        activityHandler.startTargetActivity(
            sourceActivity = activity,
            activityTransactionData = ActivityTransactionData(
                "CommunityActivity",
                toBundle(
                    "fragment_tag" to "VideoPagerFragment",
                    "data" to communityPost
                )
            )
        )
    }

    /**
     * Any view other than mic or camera maps to show_comment.
     */
    fun resolveViewAction(view: View): String = when (view.id) {
        R.id.mic -> "open_mic"
        R.id.camera -> "open_camera"
        else -> "show_comment"
    }

    fun sharePost(
        view: View,
        isPopupDismissible: Boolean = false,
        isVideo: Boolean = false,
        useWhatsApp: Boolean = false
    ) {
        val shareContext = view.context

        val formattedString = shareContext.getString(R.string.community_share_msg)
        val userName = communityPost.user?.fullName ?: shareContext.getString(R.string.not_available)
        // MessageFormat treats apostrophes as quoting, so a literal apostrophe in the resource
        // must be doubled.
        val heading = MessageFormat.format(formattedString, userName)

        val description = communityPost.content.text ?: shareContext.getString(R.string.not_available)

        val slug = communityPost.slug
        // Branch order matters: a video link ignores the slug, and a null or blank slug falls back
        // to the id link.
        val shareLink: String = when {
            isVideo -> shareContext.getString(R.string.communityVideoShareLink) + communityPost.id
            slug.isNullOrBlank() -> shareContext.getString(R.string.communitysharelink) + communityPost.id
            else -> shareContext.getString(R.string.communityShareSlugLink) + slug
        }

        val deeplinkUrl = "community/post/$slug"

        // The WhatsApp path skips the popup, so the anchor view is used only for its context.
        if (useWhatsApp) {
            shareContentUtils.shareDeeplink(
                context = shareContext,
                deeplink = shareLink,
                heading = heading,
                description = description,
                shareType = "whatsapp",
                listener = createShareListener(shareContext, heading, description),
                type = deeplinkUrl
            )
        } else {
            popupWindowUtils.showSharePopup(
                context = shareContext,
                view = view,
                deeplink = shareLink,
                heading = heading,
                description = description,
                dynamicLinkCreationListener = createShareListener(shareContext, heading, description),
                imageUrl = deeplinkUrl
            )
        }
    }

    private fun createShareListener(
        shareContext: Context,
        heading: String,
        description: String
    ): ValuePairListener = object : ValuePairListener {
        override fun onPair(shortLink: String, shareType: String) {
            // With no short link, the share ends here and nothing is sent.
            val url = shortLink ?: return

            val link = MessageFormat.format(shareContext.getString(R.string.click_to_read_more), url)
            // For example, heading "Ravi's post" gives "*Ravi's post*", then a blank line, the
            // description cut to 300 characters, a blank line, and the read-more link.
            val text = MessageFormat.format("*{0}*\n\n{1}\n\n{2}", heading, TextSpanUtils.truncate(description, 300), link)

            val images = communityPost.attachments.images

            if (!images.isNullOrEmpty()) {
                // Only the first image is shared, and only in the given scope; if that scope is
                // cancelled, the share is dropped.
                val imagePath: String = communityPost.attachments.images[0]

                // Handle suspend function using coroutine
                scope.launch {
                    shareContentUtils.shareWithImage(shareContext, text, shareType, imagePath)
                }
            } else {
                shareContentUtils.sendShareIntent(shareContext, text, shareType)
            }
        }
    }
}
