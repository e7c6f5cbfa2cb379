/*
 * Shows a full-screen sequence of story images passed in the launching intent, with a segmented
 * progress view that times each story. onCreate reads the story list and campaign fields from the
 * extras, then prefetches every story image into thumbnailCache on a coroutine. initViews gives
 * the progress view each story's duration and loads the first image. The progress view's
 * onNext/onPrev callbacks move currentStoryIndex and reload the image, and the timer stays paused
 * until that image is displayed. The action button fetches the story's thumbnail or image and
 * opens a share intent, logging how it went.
 */
package app.pellavio.com.farmer.features.stories.views

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.pellavio.com.farmer.R
import databinding.ActivityStoriesBinding
import app.pellavio.com.farmer.features.stories.data.DehaatStories
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.GlideUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import extensions.hide
import extensions.show
import dagger.hilt.android.AndroidEntryPoint
import analytics.MixpanelUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoriesActivity : HiltStoriesActivity<ActivityStoriesBinding>(), View.OnClickListener,
    StoriesProgressView.StoriesProgressListener {

    override val bindingInflater: (LayoutInflater) -> ActivityStoriesBinding =
        ActivityStoriesBinding::inflate
    /**
     * Index into mStoriesData.stories for the story on screen; onNext and onPrev change it, and
     * loadCurrentStoryImage checks its range.
     */
    private var currentStoryIndex = 0
    /**
     * A hold longer than this many milliseconds makes ACTION_UP report the touch as consumed,
     * which stops the tap zone's click. A 700 ms hold only pauses, while a 200 ms tap also skips
     * or reverses.
     */
    private val longPressThresholdMs = 500L
    /**
     * Set on ACTION_DOWN and read on ACTION_UP to measure how long the press lasted.
     */
    private var lastTouchTime = 0L

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Assigned in onCreate from the "stories_data" extra; every story lookup goes through it.
     */
    lateinit var mStoriesData: DehaatStories

    @Inject
    lateinit var mixpanelUtils: MixpanelUtils

    @Inject
    lateinit var glideUtils: GlideUtils

    @Inject
    lateinit var shareContentUtils: ShareContentUtils

    /**
     * Both are read from the extras and default to an empty string when absent; they are attached
     * to each story view event.
     */
    lateinit var mCampaignName: String
    lateinit var mCampaignId: String

    /**
     * Posts to the main looper so progress pause and resume run after the current callback
     * returns, in the order they were posted.
     */
    val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Maps a story index to its downloaded drawable. loadAllImagesInBackground fills it,
     * loadCurrentStoryImage checks it before downloading, and onDestroy clears it.
     */
    val thumbnailCache: HashMap<Int, Drawable> by lazy { HashMap() }

    /**
     * The button is shown only when the current story has a buttonConfig, with its text and
     * background colours parsed as colour strings. Any icon left from an earlier story is removed
     * first; a non-empty icon is then loaded asynchronously and placed at the end side.
     */
    private fun updateActionButton() {
        val currentStory = mStoriesData.stories[currentStoryIndex]
        val config = currentStory.buttonConfig

        if (config != null) {
            binding.btnAction.apply {
                show(this)
                text = config.text
                setTextColor(android.graphics.Color.parseColor(config.textColor))
                backgroundTintList = ColorStateList.valueOf(android.graphics.Color.parseColor(config.bgColor))
                setCompoundDrawables(null, null, null, null)
                if(!config.icon.isNullOrEmpty()) {
                    glideUtils.loadImage(this@StoriesActivity, config.icon) { drawable, _ ->
                        drawable?.let {
                            setCompoundDrawables(null, null, drawable, null)
                        } ?: setCompoundDrawables(null, null, null, null)
                    }
                }
            }
        } else {
            hide(binding.btnAction)
        }
    }


    /**
     * Hides both status and navigation bars; an edge swipe brings them back only transiently.
     */
    private fun hideSystemBars() {
        ViewCompat.getWindowInsetsController(window.decorView)?.let { windowInsetsController ->
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Returns without loading when the index is outside the list, for example after onNext steps
     * past the last story.
     */
    private fun loadCurrentStoryImage() {
        if (currentStoryIndex >= mStoriesData.stories.size || currentStoryIndex < 0) return

        // Shows the image, updates the action button and resumes progress once posted
        fun displayStoryImage(drawable: Drawable) = binding.apply {
            imageView.setImageDrawable(drawable)
            updateActionButton()
            // Posting this after the pause that onNext or onPrev already posted makes the resume
            // run last, so the timer restarts only once the image is on screen. storyIndex is
            // logged 1-based, so index 0 is sent as 1.
            mainHandler.post {
                storiesProgressView.resume()
                mixpanelUtils.trackEvent(
                    "StoryCampaign",
                    hashMapOf(
                        "campaignName" to mCampaignName,
                        "campaignId" to mCampaignId,
                        "storyIndex" to currentStoryIndex + 1
                    )
                )
            }
        }

        // Check cache first
        thumbnailCache[currentStoryIndex]?.let { cachedDrawable ->
            hide(binding.progressBar)
            // A cached drawable is shown at once and the download is skipped.
            displayStoryImage(cachedDrawable)
            return
        }

        // If not in cache, load it once with progress indication
        show(binding.progressBar)
        // Captures the index so a late callback for a story the user has already left is ignored.
        // For example, a load started for index 2 that returns after moving to 3 does nothing.
        val requestedIndex = currentStoryIndex
        glideUtils.loadImage(
            this,
            mStoriesData.stories[currentStoryIndex].url
        ) { drawable, _ ->
            if (requestedIndex != currentStoryIndex) return@loadImage
            hide(binding.progressBar)
            // On a failed load the image is cleared and the button hidden, and the progress is not
            // resumed, because only displayStoryImage resumes it.
            drawable?.let { loadedDrawable ->
                displayStoryImage(loadedDrawable)
            } ?: binding.apply {
                imageView.setImageDrawable(drawable)
                hide(btnAction)
            }
        }
    }

    /**
     * Handle touch events for pause/resume functionality
     */
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { _, event ->
        return@OnTouchListener when (event.action) {
            // Returns false so the view's own handling still sees the gesture and can deliver the
            // click on release.
            MotionEvent.ACTION_DOWN -> {
                lastTouchTime = System.currentTimeMillis()
                binding.storiesProgressView.pause()
                false
            }

            // Resumes on every release; returns true only for holds over the threshold, so the
            // click runs for short taps only.
            MotionEvent.ACTION_UP -> {
                val touchDuration = System.currentTimeMillis() - lastTouchTime
                binding.storiesProgressView.resume()
                longPressThresholdMs < touchDuration
            }

            else -> false
        }
    }

    /**
     * Both views route to onClick, which tells them apart by id.
     */
    private fun bindClickListeners() {
        binding.ivClose.setOnClickListener(this)
        binding.btnAction.setOnClickListener(this)
    }

    /**
     * Setup View
     */
    override fun initViews() {
        hideSystemBars()
        bindClickListeners()
        // Durations are given in seconds and scaled to milliseconds, so 5 becomes 5000. Calling
        // start then pause at once keeps the first segment still until its image is displayed.
        binding.storiesProgressView.apply {
            setStoriesCountWithDurations(mStoriesData.stories.map { it.duration * 1000L }
                .toLongArray())
            setStoriesListener(this@StoriesActivity)
            start()
            pause()
        }
        loadCurrentStoryImage()

        // Setup tap listeners
        findViewById<View>(R.id.reverse).apply {
            // Tap goes to the previous story
            setOnClickListener { binding.storiesProgressView.reverse() }
            // Both tap zones share one touch listener, so holding either one pauses the stories.
            setOnTouchListener(touchListener)
        }

        findViewById<View>(R.id.skip).apply {
            // Tap goes to the next story
            setOnClickListener { binding.storiesProgressView.skip() }
            setOnTouchListener(touchListener)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                mixpanelUtils.trackEvent(
                    "StoryCampaignCloseInFullClick",
                    hashMapOf("storyIndex" to currentStoryIndex + 1),
                )
                finish()
            }

            R.id.btnAction -> {
                // Ignores taps that arrive while the activity is closing.
                if (isFinishing || isDestroyed) return
                binding.apply {
                    storiesProgressView.pause()
                    show(progressBar)

                    val currentStory = mStoriesData.stories[currentStoryIndex]
                    // An empty failureMessage means success. logShareClick reads it when the event
                    // is sent, so each failure branch sets it before logging.
                    var failureMessage = ""
                    // Logged once the share's outcome is known.
                    fun logShareClick() = mixpanelUtils.trackEvent(
                        "StoryCampaignShareClick",
                        hashMapOf(
                            "Success" to failureMessage.isEmpty(),
                            "Thumbnail" to (currentStory.thumbnail ?: ""),
                            "Image" to currentStory.url,
                            "Text" to currentStory.shareableText
                        ).apply {
                            if (failureMessage.isNotEmpty()) put(
                                "FailureCause",
                                failureMessage
                            )
                        },
                    )
                    try {
                        // When offline, the share stops here and the story timer resumes; the
                        // finally block then logs the "No Internet" failure.
                        if (!deviceUtils.isNetworkConnected()) {
                            failureMessage = "No Internet"
                            hide(progressBar)
                            storiesProgressView.resume()
                            return
                        }

                        // Uses the thumbnail when the story has one, otherwise the full image URL.
                        glideUtils.loadImage(
                            this@StoriesActivity,
                            currentStory.thumbnail ?: currentStory.url,
                        ) { drawable, name ->
                            if (!isFinishing && !isDestroyed) {
                                if (drawable != null) {
                                    // The drawable is saved under the loader's name, and the value
                                    // the callback receives is passed to the share intent as its
                                    // payload.
                                    appUtilities.saveNGetImageUri(
                                        this@StoriesActivity,
                                        lifecycleScope,
                                        drawable,
                                        name
                                    ) {
                                        if (!isFinishing && !isDestroyed) {
                                            shareContentUtils.sendShareIntent(
                                                this@StoriesActivity,
                                                currentStory.shareableText,
                                                "image",
                                                it
                                            ) { isSuccess ->
                                                if (!isSuccess) {
                                                    failureMessage =
                                                        "No Shareable app found"
                                                }
                                            }
                                            hide(progressBar)
                                        }
                                        // Logged after the share intent call, whether or not the
                                        // activity was still open.
                                        logShareClick()
                                    }
                                } else {
                                    hide(progressBar)
                                    failureMessage = "Image Loading failed"
                                    // The share stops here when the image could not be loaded.
                                    logShareClick()
                                }
                            } else {
                                // The activity was closing when the image arrived, so nothing is
                                // shared.
                                failureMessage = "App closing"
                                logShareClick()
                            }
                        }
                    } finally {
                        // Once the image is requested, its callbacks log the share; only a return
                        // before that (no internet) is logged here.
                        if (failureMessage.isNotEmpty()) logShareClick()
                    }
                }
            }
        }
    }

    /**
     * Called when the last segment finishes; the activity then closes.
     */
    override fun onComplete() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.let {
            // The stories extra is force-unwrapped, and these fields are assigned before
            // super.onCreate runs so any setup it triggers can use them.
            mStoriesData = it.getParcelable<DehaatStories>("stories_data")!!
            mCampaignId = it.getString("campaignId") ?: ""
            mCampaignName = it.getString("campaignName") ?: ""
        }

        super.onCreate(savedInstanceState)

        // Load all images and thumbnails in background
        loadAllImagesInBackground()

        mixpanelUtils.trackEvent(
            "Screen Viewed",
            hashMapOf("screenName" to "ScreenFestiveStories")
        )
    }

    /**
     * Loads all images in background so they're ready when needed
     * Also loads thumbnails once the last image has been loaded
     */
    private fun loadAllImagesInBackground() {
        // Starts one load for each story and caches each result by index. Thumbnails are requested
        // only when the last story's image arrives non-null.
        lifecycleScope.launch(Dispatchers.Default) {
            // Load all images first
            for (i in mStoriesData.stories.indices) {
                glideUtils.loadImage(
                    this@StoriesActivity,
                    mStoriesData.stories[i].url
                ) { drawable, _ ->
                    drawable?.let {
                        // Store in cache
                        thumbnailCache[i] = it

                        // After processing the last image, start loading thumbnails
                        if (i == mStoriesData.stories.size - 1) {
                            loadAllThumbnails()
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads all thumbnail images in background for future use
     */
    private fun loadAllThumbnails() {
        lifecycleScope.launch(Dispatchers.Default) {
            for (i in mStoriesData.stories.indices) {
                // A story without a thumbnail is requested with an empty string; the callback
                // ignores every result.
                val thumbnailUrl = mStoriesData.stories[i].thumbnail ?: ""
                glideUtils.loadImage(
                    this@StoriesActivity,
                    thumbnailUrl
                ) {_, _ ->
                }
            }
        }
    }

    /**
     * Destroy timer
     */

    override fun onDestroy() {
        // Stops the progress view, drops the cached drawables and logs the exit before the base
        // class tears down.
        binding.storiesProgressView.destroy()
        thumbnailCache.clear()
        mixpanelUtils.trackEvent(
            "Screen Exited",
            hashMapOf("screenName" to "ScreenFestiveStories")
        )
        super.onDestroy()
    }

    /**
     * Pause timer
     */
    override fun onPause() {
        // Pauses the timer so a story does not advance while the screen is not visible.
        binding.storiesProgressView.pause()
        super.onPause()
    }

    /**
     * Next story
     */
    override fun onNext() {
        // There is no upper bound check here; loadCurrentStoryImage stops once the index is past
        // the last story.
        currentStoryIndex += 1

        mainHandler.post {
            // Posted so it runs before the resume that displayStoryImage posts for the new story.
            binding.storiesProgressView.pause()
        }
        loadCurrentStoryImage()
    }

    /**
     * Previous story
     */
    override fun onPrev() {
        // On the first story a previous tap leaves the index at 0 and reloads nothing.
        if (currentStoryIndex - 1 < 0) return
        currentStoryIndex -= 1
        mainHandler.post {
            binding.storiesProgressView.pause()
        }
        loadCurrentStoryImage()
    }

    /**
     * Resume timer
     */
    override fun onResume() {
        super.onResume()
        // Resumes the timer on every return to the foreground, including the first start after
        // initViews paused it.
        binding.storiesProgressView.resume()
    }
}
