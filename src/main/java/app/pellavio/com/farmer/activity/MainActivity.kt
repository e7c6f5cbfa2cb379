/*
 * Runs the app's home screen: a drawer layout with a toolbar, a bottom navigation bar that drives
 * a three-page ViewPager2 (crops, community, farm shop), a horizontal row of home actions and a
 * strip of query statuses. initViews wires everything in one pass: it applies the festive header,
 * reads self-handled in-app campaign payloads, loads data that needs a session, builds the tabs
 * once and then routes deep links and notification extras to a tab or another screen. View-model
 * LiveData feeds the lists and toolbar badges. Clicks from the toolbar, the floating home menu and
 * both list adapters all arrive in onClick, and most navigation goes through activityHandler with
 * a screen name and an optional bundle.
 */
package app.pellavio.com.farmer.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import actions.ActionEnum
import app.list.ItemListAdapter
import analytics.MixpanelUtils
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.compound_views.clans_fab.HomeFam
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.community.data.HomeActionViewData
import app.pellavio.com.farmer.features.community.data.QueryStatus
import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel
import app.pellavio.com.farmer.features.community.viewmodel.TicketMasterViewModel
import app.pellavio.com.farmer.features.garrolio.data.Garrolio
import app.pellavio.com.farmer.features.garrolio.viewmodel.CartViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.features.garrolio.views.GarrolioHomeFragment
import app.pellavio.com.farmer.features.language.views.LanguageActivity
import app.pellavio.com.farmer.features.notification.data.Notification
import app.pellavio.com.farmer.features.notification.viewmodel.NotificationViewModel
import app.pellavio.com.farmer.features.stories.data.DehaatStories
import app.pellavio.com.farmer.features.stories.data.MoeFestiveHeaderData
import app.pellavio.com.farmer.features.stories.data.StoriesItem
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.NudgeManager
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.DialogUtils
import app.pellavio.com.farmer.utilities.GlideUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import app.pellavio.com.farmer.utilities.NotificationHandler
import app.pellavio.com.farmer.utilities.NotificationWorkerClass
import app.pellavio.com.farmer.utilities.ScreenPagerAdapter
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.pellavio.com.farmer.utilities.WindowStyler
import app.pellavio.com.farmer.viewmodel.EventBusViewModel
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inapp.model.SelfHandledCampaignData
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import config.constants.LanguageConfig
import app.farmer.viewholders.ViewHolderTypes as AdapterConstants
import app.fragment.UserCropsTabFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMainBinding
import databinding.AppBarBinding
import databinding.HomeFamBinding
import databinding.PopupStoryAtHomeBinding
import app.ui.diff.HomeActionDiffCallback
import app.ui.diff.QueryStatusDiffCallback
import app.eventbus.EventBus
import app.event.BusEvent
import extensions.addPagerIndicator
import extensions.attachSnapHelper
import extensions.hide
import extensions.show
import app.ui.extensions.tintCompoundDrawables as tintDrawables
import app.pellavio.com.farmer.features.community.views.CommunityFragment
import fragments.HeaderAwareFragment
import app.fresco.FrescoUtils as ImageLoaderUtils
import java.io.File
import java.io.FileWriter
import java.text.MessageFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import callbacks.ValuePairListener
import callbacks.VideoPlayerListener
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData
import app.navigation.DeepLinkRouter
import nudge.InAppNudge
import nudge.NudgeSequencer
import org.json.JSONObject
import networkresult.Resource
import app.s3upload.AmazonS3Uploader
import app.s3upload.UploadCallback
import app.net.TextUtils2 as StringUtils

@AndroidEntryPoint
class MainActivity : MainActivityHiltBase<ActivityMainBinding>(),
    BottomNavigationView.OnNavigationItemSelectedListener, VideoPlayerListener,
    View.OnClickListener {

    @Inject
    lateinit var glideUtils: GlideUtils

    @Inject
    lateinit var amazonS3Uploader: AmazonS3Uploader

    @Inject
    lateinit var frescoUtils: ImageLoaderUtils

    @Inject
    lateinit var deepLinkHandler: DeepLinkRouter

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var notificationHandler: NotificationHandler

    @Inject
    lateinit var loginUtils: LogoutUtils

    @Inject
    lateinit var activityHandler: ActivityRouter

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var shareContentUtils: ShareContentUtils

    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var mixpanelUtils: MixpanelUtils

    /**
     * Plays the home coach marks one after another in showHomeNudges; the nudges themselves are
     * built and counted by coachMarkUtils.
     */
    @Inject
    lateinit var inAppNudgeManager: NudgeSequencer

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Builds each coach mark nudge and keeps a remaining count under the key "MainActivity", which
     * showHomeNudges reads back through appPreference.coachMarkData.
     */
    @Inject
    lateinit var coachMarkUtils: NudgeManager

    /**
     * Rebuilt on every onResume by setupNavigationDrawer, which first removes the previous toggle
     * from the drawer so listeners do not pile up.
     */
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    /**
     * The story popup; a showing one is dismissed before a new one is built, and it is also
     * dismissed on close, on image tap and in onDestroy.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * True for two seconds after the first back press that nothing else handled; a second press
     * inside that window leaves the activity.
     */
    private var backPressedOnce = false
    /**
     * Set to today's date, formatted yyyy-MM-dd, each time clearCartDatabase runs.
     */
    private var currentDate: String? = null
    /**
     * Filled by observeVideoPosts only on a 200 response with a non-null result list;
     * openVideoPosts checks isInitialized before reading it.
     */
    private lateinit var videoData: List<CommunityPost>
    /**
     * Created on the first successful status load; whether it exists decides between initStatusBar
     * and updateStatusBarList.
     */
    private lateinit var myStatusBarAdapter: ItemListAdapter<QueryStatus>
    private lateinit var homeAdapter: ItemListAdapter<HomeActionViewData>
    /**
     * Built once by loadHomeNudges; showHomeNudges skips playing nudges while this is still
     * uninitialized.
     */
    private lateinit var homeNudges: List<InAppNudge>
    /**
     * Set in onPlayerReady; onStop removes it as a lifecycle observer and onDestroy releases it.
     */
    private var videoView: YouTubePlayerView? = null
    private var videoListener: YouTubePlayerListener? = null
    /**
     * Set by setupViewPager; initViews uses it so the three tab fragments are added only once, and
     * later runs only repeat deep link handling.
     */
    private var isViewPagerInitialized = false
    /**
     * Guards handleDeepLinkIntent, which runs on every onResume, so the login screen is opened at
     * most once per activity instance.
     */
    private var isDeepLinkHandled = false
    /**
     * Null until inflateHomeFam inflates the stub; every use goes through a null-safe call.
     */
    private var mHomeMenu: HomeFam? = null
    /**
     * Last drag position of the story popup in screen pixels; it lives on the activity, so it is
     * shared by all touch events and also kept for any later popup.
     */
    private var screenX = 0
    private var screenY = 0
    /**
     * Time of the last ACTION_DOWN on the popup's move icon, used on ACTION_UP to tell a tap from
     * a drag.
     */
    private var eventStartTime: Long = 0

    private val communityViewModel: CommunityViewModel by viewModels()
    private val farmerInfoViewModel: FarmerInfoViewModel by viewModels()
    private val notificationViewModel: NotificationViewModel by viewModels()
    private val ticketMasterViewModel: TicketMasterViewModel by viewModels()
    /**
     * Created on first access with the activity's fragment manager and lifecycle;
     * setupViewPagerTabs adds the fragments and handleBackNavigation reads its item count.
     */
    private val screenPagerAdapter: ScreenPagerAdapter by lazy { ScreenPagerAdapter(supportFragmentManager, lifecycle) }
    private val eventBusViewModel: EventBusViewModel by viewModels()
    private val garrolioViewModel: HomeViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    /**
     * The one backing list for the status strip; updateMyStatuses refills it in place, and
     * adapters are handed a copy made by toMutableList rather than this list.
     */
    private val myStatuses = arrayListOf<QueryStatus>()
    /**
     * Empty until remote config delivers a demo video id; showHowItWorksDialog does nothing while
     * it is empty.
     */
    private var videoId = ""

    /**
     * Supplies ActivityMainBinding.inflate as the inflater for the generic binding of the base
     * class.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate

    /**
     * Builds the five home actions in display order; each carries the ActionEnum that onClick
     * reads back from the tapped action view's tag and passes to onHomeActionClicked.
     */
    private fun createHomeAndLoad(): ArrayList<HomeActionViewData> {
        val list = ArrayList<HomeActionViewData>()
        list.add(HomeActionViewData(getString(R.string.video), R.drawable.ic_video, ActionEnum.WATCH_VIDEO))
        list.add(HomeActionViewData(getString(R.string.animal_husbandry), R.drawable.ic_animal, ActionEnum.CATTLE))
        list.add(HomeActionViewData(getString(R.string.news), R.drawable.ic_news, ActionEnum.NEWS))
        list.add(HomeActionViewData(getString(R.string.mandi), R.drawable.ic_mandi_red, ActionEnum.MANDI))
        list.add(HomeActionViewData(getString(R.string.play_and_win), R.drawable.ic_quiz, ActionEnum.PLAY_AND_WIN))
        return list
    }

    /**
     * Builds four nudges anchored to bottom navigation items and registers them under
     * "MainActivity"; the isInitialized check keeps them from being rebuilt within one activity
     * instance. The list order is the order handed to takeLastNudges.
     */
    private fun loadHomeNudges() {
        if (!::homeNudges.isInitialized) {
            val nudges = ArrayList<InAppNudge>()
            val nav = binding.bottomNavigation
            nudges.add(coachMarkUtils.createNudge(nav.findViewById<View>(R.id.userCrops), R.string.get_advisory_for_your_crops_here))
            nudges.add(coachMarkUtils.createNudge(nav.findViewById<View>(R.id.community), R.string.click_here_to_meet_your_fellow_farmers))
            nudges.add(coachMarkUtils.createNudge(nav.findViewById<View>(R.id.weather), R.string.click_here_to_check_the_weather_in_your_area))
            nudges.add(coachMarkUtils.createNudge(nav.findViewById<View>(R.id.farmShop), R.string.click_here_to_buy_agri_inputs_and_other_services))
            coachMarkUtils.initNudgeCount("MainActivity", nudges)
            homeNudges = nudges
        }
    }

    /**
     * Plays the remaining home nudges when a count is stored, it is non-zero, the nudges exist and
     * the user is logged in; every other case goes straight to the completion check.
     */
    private fun showHomeNudges(appPreference: AppPreferences) {
        val coachMarkData = appPreference.coachMarkData
        // No stored entry means neither nudges nor the completion event happen.
        val count = coachMarkData["MainActivity"] ?: return
        if (count != 0 && ::homeNudges.isInitialized && sessionUtils.isLoggedIn("MainActivity")) {
            // Of the two callbacks handed over, one decrements the stored count and the other runs
            // the completion check, which posts only once the count reaches zero.
            inAppNudgeManager.showNudges(this, coachMarkUtils.takeLastNudges(count, homeNudges), { coachMarkUtils.decrementNudgeCount("MainActivity") }, { handleCoachMarkCompleted(appPreference) })
            return
        }
        // Reached for a zero count, for nudges that were never built or for a logged-out user; the
        // event is still posted only when the stored count is zero.
        handleCoachMarkCompleted(appPreference)
    }

    /**
     * Posts the completion event once every home coach mark has been shown.
     */
    private fun handleCoachMarkCompleted(appPreference: AppPreferences): Unit? =
        appPreference.coachMarkData["MainActivity"]?.let { count ->
            if (count == 0) {
                eventBus.publishEvent(BusEvent("coach_mark_home_completed"))
            }
        }

    /**
     * Runs on each onResume. For a logged-out user who has not dismissed the login sheet it opens
     * the login screen once, handing over the pending link and all intent extras.
     */
    private fun handleDeepLinkIntent(appPreference: AppPreferences) {
        if (!sessionUtils.isLoggedIn("MainActivity") && !appPreference.isDismissLoginSheet && !isDeepLinkHandled) {
            isDeepLinkHandled = true
            // The "data" extra wins over the intent URI: a launch carrying that extra passes its
            // string, and a launch from a plain link passes intent.data as text; with neither the
            // token is null.
            val token = if (intent.hasExtra("data")) {
                intent.getStringExtra("data")
            } else {
                intent.data?.toString()
            }
            loginUtils.openLoginScreen(this, token, intent.extras)
        }
    }

    /**
     * Updates the view model first, then stores the address, which
     * updateHomeContentBasedOnLocation later prefers over the saved coordinates.
     */
    private fun setDeliveryLocation(address: String) {
        farmerInfoViewModel.setDeliveryLocation(address)
        appPreference.deliveryLocation = address
    }

    /**
     * Requests video posts with the arguments (1, 1); only a 200 response with a non-null result
     * list replaces videoData, and any other response leaves the previous value or keeps it
     * uninitialized.
     */
    private fun observeVideoPosts() {
        communityViewModel.getVideoPosts(1, 1).observe(this) { response ->
            if (response.first == 200) {
                val list = response.second?.results
                if (list != null) {
                    videoData = list
                }
            }
        }
    }

    /**
     * Any "query_status_bar_updated" event triggers a reload; the new list arrives through
     * observeQueryStatus.
     */
    private fun observeQueryStatusUpdates() {
        eventBusViewModel.observeModelChanges(arrayOf("query_status_bar_updated")).observe(this) { _ ->
            fetchQueryStatus()
        }
    }

    private fun fetchQueryStatus() {
        ticketMasterViewModel.loadQueryStatus()
    }

    /**
     * Loading results are ignored. On success myStatuses is refilled (showing or hiding the strip)
     * before showStatusBar reads its size; errors go to sendApiRequest with their code.
     */
    private fun observeQueryStatus() {
        ticketMasterViewModel.queryStatusList.observe(this) { result ->
            val recyclerView = binding.statusBarList
            if (result !is Resource.Loading) {
                if (result is Resource.Success<*>) {
                    @Suppress("UNCHECKED_CAST")
                    updateMyStatuses(recyclerView, result.data as ArrayList<QueryStatus>)
                    showStatusBar(recyclerView)
                } else if (result is Resource.Error) {
                    sendApiRequest(result.error, result.code)
                }
            }
        }
    }

    /**
     * Builds a draggable popup previewing the first story of a self-handled campaign. With no
     * stories or an empty first URL nothing is saved or shown, and no popup appears if the image
     * fails to load.
     */
    private fun showStoryPopup(stories: DehaatStories, moeInAppData: SelfHandledCampaignData) {
        val pw = popupWindow
        // Only one story popup is visible at a time.
        if (pw != null && pw.isShowing) popupWindow?.dismiss()
        val url = stories.stories.firstOrNull()?.url.orEmpty()
        if (url.isEmpty()) return
        // Stories are saved before the image loads, so they are stored even when the image later
        // fails.
        handleLatestStories(stories.stories)
        glideUtils.loadImage(this, url) { drawable, _ ->
            if (drawable != null) {
                val popupView = PopupStoryAtHomeBinding.inflate(LayoutInflater.from(this))
                popupWindow = PopupWindow(popupView.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                val screenHeight = metrics.heightPixels
                val screenWidth = metrics.widthPixels
                // Both stay 0 until the layout listener below computes them; the touch handler
                // reads these captured variables, so moves after the first layout use the updated
                // offsets.
                var leftPadding = 0; var topPadding = 0
                popupView.closeImage.setOnClickListener { _ ->
                    mixpanelUtils.trackEvent("StoryCampaignCloseInMiniClick")
                    popupWindow?.dismiss()
                }
                // Opens the story screen with the stories and campaign id and name, closes the
                // popup, tracks the open, then reports a click followed by a dismissal to the
                // in-app helper.
                popupView.image.setOnClickListener { _ ->
                    activityHandler.startTargetActivity(
                        this,
                        ActivityTransactionData(
                            "StoryActivity",
                            bundleOf(
                                "stories_data" to stories,
                                "campaignId" to moeInAppData.campaignData.campaignId,
                                "campaignName" to moeInAppData.campaignData.campaignName
                            )
                        )
                    )
                    popupWindow?.dismiss()
                    mixpanelUtils.trackEvent("StoryCampaignOpened")
                    val inAppHelper = MoEInAppHelper.getInstance()
                    inAppHelper.selfHandledClicked(this, moeInAppData)
                    inAppHelper.selfHandledDismissed(this, moeInAppData)
                }
                popupView.image.setImageDrawable(drawable)
                // The move icon drags the whole popup, and a short press on it acts as a tap on
                // the image.
                popupView.moveIcon.setOnTouchListener(object : View.OnTouchListener {
                    private var dx = 0f; private var dy = 0f

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                eventStartTime = System.currentTimeMillis()
                                // Stores the offset between the popup's last position and the
                                // finger so the popup does not jump under it. Example: screenX 100
                                // and rawX 150 give dx -50; moving the finger to 200 then puts x
                                // at 150.
                                dx = screenX - event.rawX; dy = screenY - event.rawY
                            }
                            MotionEvent.ACTION_UP -> {
                                // Only durations from 1 to 299 ms count; a 0 ms release or a press
                                // of 300 ms or more does nothing.
                                val dur = System.currentTimeMillis() - eventStartTime
                                // A short press counts as a tap on the story image
                                if (dur in 1..299) popupView.image.performClick()
                            }
                            MotionEvent.ACTION_MOVE -> {
                                val x = (event.rawX + dx).toInt(); val y = (event.rawY + dy).toInt()
                                // Above the top limit only the horizontal position moves and
                                // screenY is kept. Example: popup height 200 and topPadding 300
                                // give a limit of y <= -500.
                                if (y <= 0 - (popupView.root.height + topPadding)) {
                                    screenX = x
                                    popupWindow?.update(screenX + leftPadding, screenY + topPadding, -1, -1)
                                    return true
                                }
                                // A move past the left edge by the full popup width, past the
                                // right edge or below the screen height is consumed without moving
                                // the popup.
                                if (x <= 0 - popupView.root.width || x > screenWidth || y > screenHeight) {
                                    return true
                                }
                                screenX = x; screenY = y
                                // Width and height of -1 tell PopupWindow.update to keep the
                                // current size; the padding offsets are added on top of the
                                // dragged position.
                                popupWindow?.update(screenX + leftPadding, screenY + topPadding, -1, -1)
                            }
                        }
                        // Every touch is consumed, so the icon never passes events on.
                        return true
                    }
                })
                // Shown at the start edge with no offset; the real position is set once the layout
                // listener sees a height.
                popupWindow?.showAtLocation(binding.root, Gravity.START, 0, 0)
                val listener = object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, orr: Int, ob: Int) {
                        val h = v?.height ?: 0
                        if (h > 0) {
                            leftPadding = resources.getDimensionPixelSize(R.dimen.margin_16)
                            // Roughly centres the popup vertically, shifted up by its own height,
                            // the app bar and twice the side margin. Example: root 2000, popup
                            // 400, app bar 300, margin 40 give 1000 + 200 - (400 + 300 + 80) =
                            // 420.
                            topPadding = (binding.root.height / 2) + (popupView.root.height / 2) - (popupView.root.height + binding.appBar.height + leftPadding * 2)
                            popupWindow?.update(leftPadding, topPadding, -1, -1)
                            // Removed after the first layout with a height, so only the initial
                            // placement is done here and later drags are not overridden.
                            popupView.root.removeOnLayoutChangeListener(this)
                        }
                    }
                }
                popupView.root.addOnLayoutChangeListener(listener)
                // Reported as shown only after the popup is displayed, so a failed image load
                // reports nothing.
                MoEInAppHelper.getInstance().selfHandledShown(this, moeInAppData)
            }
        }
    }

    /**
     * Saves on the IO dispatcher inside lifecycleScope, so the write is cancelled if the activity
     * is destroyed first.
     */
    private fun handleLatestStories(stories: List<StoriesItem>) {
        lifecycleScope.launch(Dispatchers.IO) {
            appPreference.saveLatestStories(stories)
        }
    }

    /**
     * A missing or zero id makes the tap do nothing; there is no fallback screen, unlike
     * openMandi.
     */
    private fun openLatestBlog() {
        val id = remoteConfigUtils.animalHusbandryId.value
        if (id != null && id != 0L) {
            openActivityWithBundle("BlogActivity", bundleOf("fragment_tag" to "BlogTagsFragment", "id" to id))
        }
    }

    /**
     * Opens the blog tag screen when remote config gives a non-zero id, otherwise falls back to
     * "CyneZaActivity"; a missing value counts as 0.
     */
    private fun openMandi() {
        val id = remoteConfigUtils.blogTagMandiId.value ?: 0L
        if (id != 0L) {
            openActivityWithBundle("BlogActivity", bundleOf("fragment_tag" to "BlogTagsFragment", "id" to id))
        } else {
            openActivityWithBundle("CyneZaActivity")
        }
    }

    /**
     * With touchPoint set the event carries "isTouchpoint" = true; otherwise it is tracked without
     * properties.
     */
    private fun trackEvent(eventName: String, touchPoint: Boolean = false) {
        if (touchPoint) mixpanelUtils.trackEvent(eventName, hashMapOf("isTouchpoint" to true)) else mixpanelUtils.trackEvent(eventName)
    }

    private fun callExpert() {
        appUtilities.callSupport(this)
    }

    private fun observeCartCount() {
        cartViewModel.getCartCountLiveData().observe(this) { count -> onCartCountChanged(count) }
    }

    /**
     * An empty or unknown cart resets the saved cart vendor to -1.
     */
    private fun onCartCountChanged(count: Int?) {
        if (count == null || count == 0) {
            appPreference.cartVendorId = -1L
        }
    }

    /**
     * Keeps videoId in step with remote config; showHowItWorksDialog reads it when the drawer item
     * is tapped.
     */
    private fun observeHowItWorksVideo() {
        remoteConfigUtils.demoVideoId.observe(this) { id ->
            videoId = id
        }
    }

    /**
     * On success the data goes to garrolioViewModel, availability is stored, the progress bar is
     * hidden and the toolbar location is refreshed; on error only the progress bar is hidden and
     * the error is reported. Loading states are ignored.
     */
    private fun observeGarrolioData() {
        farmerInfoViewModel.garrolioLiveData1.observe(this) { result ->
            if (result is Resource.Success<*>) {
                val garrolio = result.data as Garrolio
                garrolioViewModel.setGarrolio(garrolio)
                // A null or empty item list marks garrolio unavailable, both in the view model
                // and in preferences.
                if (garrolio.vendorDetails.isNullOrEmpty()) {
                    // setLoading gets false when there are no vendors and true when there are.
                    garrolioViewModel.setLoading(false)
                    appPreference.setGarrolioAvailable(false)
                } else {
                    garrolioViewModel.setLoading(true)
                    appPreference.setGarrolioAvailable(true)
                }
                // The location text is refreshed only after a successful load.
                binding.progressBar.hideProgress(window)
                updateHomeContentBasedOnLocation(binding)
            } else if (result is Resource.Error) {
                binding.progressBar.hideProgress(window)
                sendApiRequest(result.error, result.code)
            }
        }
    }

    /**
     * Asks the in-app helper for a self-handled campaign; a null result does nothing.
     */
    private fun observeInAppCampaigns() {
        MoEInAppHelper.getInstance().getSelfHandledInApp(this) { data ->
            if (data != null) {
                processInAppPayload(data.campaign.payload, data)
            }
        }
    }

    /**
     * Applies a self-handled in-app campaign according to its "type".
     */
    private fun processInAppPayload(payload: String, moeInAppData: SelfHandledCampaignData) {
        try {
            val gson = Gson()
            val json = JSONObject(payload)
            // A payload without "type" is ignored, and a type matching none of the branches below
            // is ignored too.
            if (!json.has("type")) {
                return
            }
            when (json.getString("type")) {
                "MOESHI_TYPE_HOME_HEADER" -> {
                    val data = gson.fromJson(json.get("data").toString(), MoeFestiveHeaderData::class.java)
                    if (data != null) {
                        appPreference.saveCustomHomeHeaderBgData(data)
                        // The home header is stored and applied at once.
                        updateFestiveHeader()
                    }
                }
                "MOESHI_TYPE_STORY" -> {
                    val stories = gson.fromJson(json.get("data").toString(), DehaatStories::class.java)
                    if (stories != null) {
                        showStoryPopup(stories, moeInAppData)
                    }
                }
                "MOESHI_TYPE_GARROLIO_HEADER" -> {
                    val data = gson.fromJson(json.get("data").toString(), MoeFestiveHeaderData::class.java)
                    if (data != null) {
                        // The farm shop header is only stored here; nothing in this class applies
                        // it.
                        appPreference.saveCustomGarrolioHeaderBgData(data)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            firebaseUtils.logException(e)
        }
    }

    private fun openCommunityPost(bundle: Bundle) {
        // Setting selectedItemId runs onNavigationItemSelected, which switches to the community
        // page.
        binding.bottomNavigation.selectedItemId = R.id.community
        // Only the post details tag opens a post; its "id" falls back to 0 when absent.
        if (bundle.getString("fragment_tag") == "CommunityPostDetailsFragment") {
            val id = bundle.getLong("id", 0L)
            openCommunityTicket(id)
        }
        updateToolbarVisibility(binding, true, true)
    }

    /**
     * Runs from initViews once tabs exist, from setupViewPager and from onNewIntent. A "data"
     * extra is parsed as a URI, with "android_minimum_version" forwarded as expiryTimestamp;
     * without it a Firebase dynamic link is resolved instead.
     */
    private fun handleDeepLink() {
        val hasData = intent.hasExtra("data")
        if (hasData) {
            val uri = Uri.parse(intent.getStringExtra("data"))
            deepLinkHandler.dispatchDeepLink(
                uri,
                this,
                expiryTimestamp = if (intent.hasExtra("android_minimum_version")) intent.getStringExtra("android_minimum_version") else null
            )
        } else {
            deepLinkHandler.resolveFirebaseDynamicLink(this)
        }
    }

    private fun setupBottomNavigation() {
        // The progress bar shown here is hidden again in setupViewPager once the adapter is set.
        binding.progressBar.showProgress(window)
        setupBottomNavView(binding.bottomNavigation, R.menu.bottom_navigation_items)
        setupViewPagerTabs()
    }

    private fun setupBottomNavView(view: BottomNavigationView, menuRes: Int) {
        // Clearing first keeps items from doubling if the menu is inflated again.
        view.menu.clear()
        view.inflateMenu(menuRes)
        view.setOnNavigationItemSelectedListener(this)
    }

    private fun showHowItWorksDialog() {
        if (!StringUtils.isEmpty(videoId)) {
            dialogUtils.showYouTubeVideo(this, this, videoId)
        }
    }

    private fun openDeliveryAddress() {
        openActivityWithBundle("DeliveryAddressActivity", bundleOf("fragment_tag" to "DeliveryAddressFragment"))
    }

    private fun openOrders() {
        activityHandler.startTargetActivity(this, ActivityTransactionData("OrderActivity"))
    }

    private fun openNews() {
        mHomeMenu?.close(true)
        activityHandler.startTargetActivity(this, ActivityTransactionData("CommunityActivity", bundleOf("fragment_tag" to "NewsPagerFragment")))
    }

    /**
     * show_rating is true only when status equals "Resolved" exactly, false for any other status
     * and null when no status is given; ticketId defaults to 0.
     */
    private fun openCommunityTicket(postId: Long, status: String? = null, ticketId: Long = 0L) {
        activityHandler.startTargetActivity(
            this,
            ActivityTransactionData(
                "CommunityActivity",
                bundleOf(
                    "fragment_tag" to "CommunityPostDetailsFragment",
                    "id" to postId,
                    "show_rating" to status?.equals("Resolved"),
                    "ticket_id" to ticketId
                )
            )
        )
    }

    /**
     * Drops the item decoration once only a single status is left.
     */
    private fun setupStatusBar(recyclerView: RecyclerView) {
        val decorations = recyclerView.itemDecorationCount
        // With one status left and a decoration attached, only the decoration at index 0 is
        // removed; any further decorations stay.
        if (decorations > 0 && myStatuses.size == 1) recyclerView.removeItemDecorationAt(0)
    }

    /**
     * The first successful load creates the adapter; later loads reuse it.
     */
    private fun showStatusBar(recyclerView: RecyclerView) {
        if (!::myStatusBarAdapter.isInitialized) {
            initStatusBar(recyclerView)
        } else {
            updateStatusBarList(recyclerView)
        }
    }

    /**
     * Refills the shared list in place and returns that same list; the strip is shown when it has
     * items and hidden when the new list is empty.
     */
    private fun updateMyStatuses(recyclerView: RecyclerView, list: ArrayList<QueryStatus>): ArrayList<QueryStatus> {
        val statuses = myStatuses
        if (statuses.isNotEmpty()) statuses.clear()
        statuses.addAll(list)
        if (statuses.size > 0) recyclerView.show() else recyclerView.hide()
        return statuses
    }

    /**
     * Sets up a horizontal snapping strip. The pager indicator is added only when more than one
     * status exists at creation; clicks reported by the adapter arrive in onClick.
     */
    private fun initStatusBar(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        myStatusBarAdapter = ItemListAdapter(QueryStatusDiffCallback(), AdapterConstants.ViewType.STATUS_BAR.id)
        recyclerView.attachSnapHelper()
        if (myStatuses.size > 1) {
            recyclerView.addPagerIndicator(-562727563, 855638016)
        }
        recyclerView.adapter = myStatusBarAdapter
        myStatusBarAdapter.clickListener = this
        myStatusBarAdapter.submitList(myStatuses.toMutableList())
    }

    /**
     * Order: a lone status drops the decoration, the copy is submitted, then the indicator is
     * added when more than one status remains and none is attached. Example: going from 1 to 3
     * statuses adds it, going from 3 to 1 removes it.
     */
    private fun updateStatusBarList(recyclerView: RecyclerView) {
        setupStatusBar(recyclerView)
        val statuses = myStatuses
        myStatusBarAdapter.submitList(statuses.toMutableList())
        // Dispatchers.Main posts the check to run after the current main-thread work, not inline
        // with the submission.
        CoroutineScope(Dispatchers.Main).launch {
            if (statuses.size > 1 && recyclerView.itemDecorationCount == 0) {
                recyclerView.addPagerIndicator(-562727563, 855638016)
            }
        }
    }

    /**
     * Creates the horizontal action row with the fixed list from createHomeAndLoad; taps reach
     * onClick through the adapter's click listener.
     */
    private fun setupHomeActions(binding: ActivityMainBinding) {
        val recyclerView = binding.homeActionList
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = ItemListAdapter<HomeActionViewData>(HomeActionDiffCallback(), AdapterConstants.ViewType.HOME_ACTION_VIEW.id)
        homeAdapter = adapter
        recyclerView.adapter = adapter
        adapter.clickListener = this
        adapter.submitList(createHomeAndLoad().toMutableList())
    }

    /**
     * Only the success path continues, and it stops if the activity is finishing; a failed upload
     * is dropped, so the next setupHomeScreen tries again.
     */
    private fun uploadUserDataFile(file: File) {
        amazonS3Uploader.uploadAppData(file, object : UploadCallback {
            override fun onSuccess(uploadFilePath: String) {
                if (isFinishing) return
                postApplicationData(appPreference, uploadFilePath)
            }

            override fun onFailure(message: String?) {}
        })
    }

    /**
     * Sends the uploaded file path with the FCM token. A 200 marks application data as sent, so
     * setupHomeScreen stops writing new files; any other code, or a null mapped to 0, goes to
     * handleHttpError. The returned payload is not used by the caller.
     */
    private fun postApplicationData(appPreference: AppPreferences, path: String): JsonObject {
        val payload = JsonObject()
        payload.addProperty("application_data_s3_path", path)
        payload.addProperty("fcm_token", appPreference.fcmToken)
        farmerInfoViewModel.postApplicationData(payload).observe(this) { statusCode ->
            if (!isFinishing) {
                if (statusCode == null || statusCode != 200) {
                    appUtilities.handleHttpError(statusCode ?: 0, this)
                } else {
                    appPreference.setApplicationData(true)
                }
            }
        }
        return payload
    }

    /**
     * Dispatches drawer menu taps by item id; an id not listed is ignored.
     */
    private fun onNavigationItemSelected(itemId: Int) {
        when (itemId) {
            R.id.whatsappChat -> openWhatsappChat()
            R.id.callExpert -> callExpert()
            R.id.dehaatAppWorking -> showHowItWorksDialog()
            R.id.credit -> openPassbook()
            R.id.deliveryAddress -> openDeliveryAddress()
            R.id.myOrders -> openOrders()
            R.id.inviteFriends -> inviteFriends()
            R.id.myCoupons -> openCoupons()
            R.id.referral -> openReferral()
            R.id.suggestion -> openSuggestion()
            R.id.ratingFeedback -> openRatingFeedback()
            R.id.shareApp -> shareApp()
            R.id.changeLanguage -> startActivity(Intent(this, LanguageActivity::class.java))
            R.id.inbox -> openInbox()
        }
    }

    private fun openWhatsappChat() {
        if (sessionUtils.isLoggedIn("MainActivity")) {
            shareContentUtils.openWhatsAppChat(this)
        } else {
            loginUtils.openLoginScreen(this)
        }
    }

    /**
     * A missing FCM token resets its updated-at time to 0. For logged-in users a pending consent
     * value is sent, otherwise the saved one is read; device info is uploaded while not yet sent
     * and a version is known; community data is refreshed.
     */
    private fun setupHomeScreen(appPreference: AppPreferences) {
        if (appPreference.fcmToken == null) {
            appPreference.setFcmTokenUpdatedAt(0L)
        }
        val loggedIn = sessionUtils.isLoggedIn("MainActivity")
        if (loggedIn) {
            val whatsappCheck = appPreference.whatsappCheck
            if (!whatsappCheck.isNullOrBlank()) {
                sendWhatsappConsent(appPreference)
            } else {
                fetchUserDataIfEmpty()
            }
            val applicationData = appPreference.isApplicationData
            val version = appPreference.currentVersion
            if (!applicationData && version != 0L) {
                saveUserDataToFile()
            }
            communityViewModel.refreshData()
        }
    }

    /**
     * Sends the WhatsApp consent preference to the backend and updates local status.
     */
    private fun sendWhatsappConsent(prefs: AppPreferences) {
        // Only the exact string "true" subscribes; any other non-blank value sends false.
        val shouldSubscribe = prefs.whatsappCheck == "true"
        val payload = JsonObject().apply { addProperty("agree", shouldSubscribe) }
        farmerInfoViewModel.updateAgreeStatus(payload).observe(this) { statusCode ->
            if (isFinishing) return@observe

            // On 200 or 201 the pending value is cleared, so later launches take the fetch path in
            // setupHomeScreen instead of sending again.
            if (statusCode == 200 || statusCode == 201) {
                prefs.whatsappStatus = shouldSubscribe
                prefs.whatsappCheck = ""
            }
        }
    }

    /**
     * Reads the saved WhatsApp consent from the backend.
     */
    private fun fetchUserDataIfEmpty() {
        // Only observes agreeStatusResult; the request itself is not started here.
        farmerInfoViewModel.agreeStatusResult.observe(this) { response ->
            if (response.first == 200) {
                if (response.second != null) {
                    val array = response.second?.asJsonArray
                    if (array != null && array.size() != 0) {
                        val agree = array[0]?.asJsonObject?.get("agree")
                        // toString keeps JSON quoting: a boolean true gives "true", but a string
                        // "true" gives "\"true\"", which like a missing field ("null") yields null
                        // and leaves the saved status unchanged.
                        val consent = agree.toString().toBooleanStrictOrNull()
                        if (consent != null) {
                            appPreference.whatsappStatus = consent
                        }
                    }
                }
            } else {
                appUtilities.handleHttpError(response.first, this)
            }
        }
    }

    private fun saveUserDataToFile() {
        try {
            val json = Gson().toJson(deviceUtils.getDeviceInfo())
            val externalFilesDir = getExternalFilesDir(null)
            // Both arguments are passed as strings, so MessageFormat adds no digit grouping.
            // Example: version 42 and time 1234 give "42_1234.json".
            val fileName = MessageFormat.format(
                "{0}_{1}.json",
                appPreference.currentVersion.toString(),
                System.currentTimeMillis().toString()
            )
            val file = File(externalFilesDir, fileName)
            val writer = FileWriter(file)
            writer.write(json)
            writer.close()
            uploadUserDataFile(file)
        } catch (e: Exception) {
            // A failure while writing only prints the stack trace, and nothing is uploaded.
            e.printStackTrace()
        }
    }

    /**
     * Requests a referral code only when none is saved; shareReferralLink reads the saved one.
     */
    private fun fetchReferralCodeIfEmpty() {
        if (appPreference.myReferralCode.isEmpty()) {
            farmerInfoViewModel.fetchAndSaveReferralCode()
        }
    }

    /**
     * The add order fixes the page positions 0, 1 and 2 that onPageSelected, the bottom navigation
     * handlers and getCurrentFragment rely on.
     */
    private fun setupViewPagerTabs() {
        val pagerAdapter = screenPagerAdapter

        val userCropsTabFragment = UserCropsTabFragment.newInstance(null)

        pagerAdapter.addFragment(
            userCropsTabFragment,
            getString(R.string.my_crops)
        )

        // Community Tab
        pagerAdapter.addFragment(
            CommunityFragment.newInstance(),
            getString(R.string.community)
        )

        // Farm Shop Tab
        pagerAdapter.addFragment(
            GarrolioHomeFragment.newInstance(),
            getString(R.string.farm_shop)
        )

        setupViewPager(pagerAdapter)
    }

    /**
     * Shows the address of the saved location in the toolbar
     */
    private fun updateHomeContentBasedOnLocation(binding: ActivityMainBinding): Triple<String, String, String> {
        // The delivery address wins over the saved coordinates; with neither an empty string is
        // parsed.
        val location = appPreference.deliveryLocation ?: appPreference.latLng ?: ""
        return showLocationText(binding, locationUtils.parseCoordinates(location))
    }

    /**
     * Updates location text view with current location
     */
    private fun showLocationText(
        binding: ActivityMainBinding,
        latLng: Pair<Double, Double>
    ): Triple<String, String, String> {
        val address = locationUtils.getAddressFromLocation(this, latLng.first, latLng.second)
        val locationAddress = binding.toolbar.locationAddress
        // Shows the second and third parts of the resolved address, joined by a comma.
        locationAddress.text = "${address.second}, ${address.third}"
        return address
    }

    // ==================== CART MANAGEMENT ====================

    /**
     * Clears cart database
     */
    private fun clearCartDatabase() {
        // Deletes the "cartData7" database on every initViews and records today's date.
        baseContext.deleteDatabase("cartData7")
        currentDate = DateUtils.formatNow("yyyy-MM-dd")
    }

    // ==================== NOTIFICATIONS ====================

    /**
     * Schedules background notification work
     */
    private fun scheduleNotificationWork() {
        // Runs the notification worker every two hours when the network is connected and the
        // battery is not low.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        val notificationWorkRequest = PeriodicWorkRequest.Builder(
            NotificationWorkerClass::class.java, 2L, TimeUnit.HOURS
        )
            .setConstraints(constraints)
            .build()

        // REPLACE under the unique name "Notification" means each initViews swaps the existing
        // schedule for a new one instead of adding another.
        WorkManager.getInstance(Farmer.instance.applicationContext)
            .enqueueUniquePeriodicWork(
                "Notification",
                ExistingPeriodicWorkPolicy.REPLACE,
                notificationWorkRequest
            )
    }

    /**
     * The dot shows for a null or non-zero count and hides only for exactly zero.
     */
    private fun ActivityMainBinding.checkUnReadNotification() {
        notificationViewModel.unreadCount.observe(this@MainActivity) { count ->
            toolbar.unReadDot.visibility = if (count == null || count != 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Sets drawer header icon based on language
     */
    private fun setDrawerIcon(header: SimpleDraweeView) {
        // Only "hi" gets the first icon; every other language, null included, gets the English
        // one.
        if (appPreference.language == "hi") {
            header.setImageResource(R.drawable.dehaat_drawer_icon)
        } else {
            header.setActualImageResource(R.drawable.dehaat_drawer_icon_english)
        }
    }

    /**
     * Applies the saved language, falling back to Hindi
     */
    private fun setupLanguage(appPreference: AppPreferences) {
        // A null or empty language falls back to "hi", which is then saved so later reads see it.
        val language = appPreference.language
        val hasLanguage = !language.isNullOrEmpty()

        if (hasLanguage) {
            // Reads the preference again after the non-empty check above.
            Farmer.createLocalizedContext(this, appPreference.language!!)
        } else {
            Farmer.createLocalizedContext(this, "hi")
            appPreference.language = "hi"
        }
    }

    private fun setAppTitle(binding: ActivityMainBinding) {
        val appTitle = binding.toolbar.appTitle
        if (appPreference.language == "hi") {
            appTitle.setImageResource(R.drawable.ic_dehaat_hin_logo)
        } else {
            appTitle.setImageResource(R.drawable.ic_dehaat_eng_logo)
        }
    }

    /**
     * All four toolbar views report to onClick, which tells them apart by id.
     */
    private fun setupHeaderActions(binding: ActivityMainBinding) {
        val appBar = binding.toolbar

        appBar.searchButton.setOnClickListener(this)
        appBar.notification.setOnClickListener(this)
        appBar.userProfile.setOnClickListener(this)
        appBar.currentLocationView.setOnClickListener(this)
    }

    private fun setupFabListeners(homeFamBinding: HomeFamBinding) {
        homeFamBinding.fabVideos.setOnClickListener(this)
        homeFamBinding.fabNews.setOnClickListener(this)
        homeFamBinding.fabQuestion.setOnClickListener(this)
    }

    /**
     * Configures window insets
     */
    private fun setupWindowInsets() {
        // rootWindowInsets is null until the view is attached and insets have been dispatched.
        val rootWindowInsets = binding.drawerLayout.rootWindowInsets
        if (rootWindowInsets != null) {
            applyInsetsToLayout(rootWindowInsets)
        } else {
            // Wait for the insets to be dispatched
            findViewById<View>(R.id.drawerLayout)
                .setOnApplyWindowInsetsListener { _, insets ->
                    applyInsetsToLayout(insets)
                    insets.consumeSystemWindowInsets()
                    insets
                }
        }
    }

    /**
     * Sizes the festive background and pushes the content below the status bar
     */
    private fun applyInsetsToLayout(insets: WindowInsets) {
        val headerHeight = getHeaderHeight()
        val festiveBackground = binding.festiveBackground
        val layoutParams = festiveBackground.layoutParams
        // Covers the status bar, the toolbar and the current fragment's extra header. Example:
        // inset 72, toolbar 160, extra 0 give 232.
        layoutParams.height = insets.systemWindowInsetTop + binding.toolbar.wrapperToolbar.height + headerHeight
        festiveBackground.layoutParams = layoutParams
        val params = binding.secondParent.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the content down by the status bar height.
        params.setMargins(0, insets.systemWindowInsetTop, 0, 0)
        binding.secondParent.layoutParams = params
        insets.consumeSystemWindowInsets()
    }

    /**
     * Only a HeaderAwareFragment contributes extra height; any other page, or no page yet, gives
     * 0.
     */
    private fun getHeaderHeight(): Int {
        val fragment = getCurrentFragment() as? HeaderAwareFragment
        return fragment?.getExtraHeight() ?: 0
    }

    /**
     * Gets list of other languages except current
     */
    private fun getOtherLanguageNames(): String {
        var result = ""

        // Builds a slash-separated list of every configured language except the current one, then
        // drops the trailing slash. Example: two other languages A and B give "A/B/", trimmed to
        // "A/B".
        for (language in LanguageConfig.languages) {
            val hasDifferentLanguage =
                appPreference.language != language.langCode

            if (hasDifferentLanguage) {
                result += getString(language.languageName) + "/"
            }
        }

        return result.subSequence(0, result.length - 1).toString()
    }

    // ==================== ANALYTICS ====================

    /**
     * Tracks bottom navigation click
     */
    private fun trackBottomNavClick(buttonName: String) {
        mixpanelUtils.trackEvent(
            "Bottom Navigation Click",
            hashMapOf("buttonName" to buttonName)
        )
    }

    /**
     * Tracks change location click
     */
    private fun trackChangeLocationClick(view: View) {
        // Properties are attached only when the farm shop page is current and its
        // addAnalyticsParams adds at least one entry; otherwise the event is tracked without
        // properties.
        val currentFragment = getCurrentFragment() as? GarrolioHomeFragment
        var currentParameters: HashMap<String, Any>? = null

        if (currentFragment != null) {
            currentParameters = HashMap()
            with(currentFragment) { currentParameters.addAnalyticsParams(view) }
        }

        if (!currentParameters.isNullOrEmpty()) {
            mixpanelUtils.trackEvent(
                "Change Location Click",
                currentParameters
            )
        } else {
            mixpanelUtils.trackEvent("Change Location Click")
        }
    }

    // ==================== NAVIGATION VIEW ====================

    /**
     * Sets up navigation drawer
     */
    private fun setupNavigationDrawer(binding: ActivityMainBinding) {
        val drawerLayout = binding.drawerLayout
        val toolbar = binding.toolbar.toolbar

        // The toggle is recreated on each onResume, so the previous one must be removed from the
        // drawer first.
        if (::actionBarDrawerToggle.isInitialized) {
            drawerLayout.removeDrawerListener(actionBarDrawerToggle)
        }
        actionBarDrawerToggle = object : ActionBarDrawerToggle(
            this@MainActivity,
            drawerLayout,
            toolbar,
            R.string.open,
            R.string.closed
        ) {
            override fun onDrawerOpened(drawerView: View) {
                mixpanelUtils.trackEvent("Hamburger Menu Button")
                super.onDrawerOpened(drawerView)
            }
        }
        drawerLayout.addDrawerListener(actionBarDrawerToggle)
        actionBarDrawerToggle.syncState()

        // Apply hamburger color for festival header if configured
        val festiveData = appPreference.getCustomHomeHeaderBgData()
        // An active festive header recolours the hamburger icon with its accent colour.
        if (festiveData != null && festiveData.isActive) {
            actionBarDrawerToggle.drawerArrowDrawable.color =
                Color.parseColor(festiveData.accentColorStr)
        }
    }

    /**
     * Sets up navigation menu items
     */
    private fun setupNavigationMenu(binding: ActivityMainBinding) {
        // Runs on every onResume, so titles and the language subtitle follow the current language.
        // Each menu item is expected to carry an action view with title and image views.
        val menu = binding.navigationView.menu

        val dashboard = menu.findItem(R.id.dehaatAppWorking)
        val receipt = menu.findItem(R.id.credit)
        val callExpert = menu.findItem(R.id.callExpert)
        val inviteFriends = menu.findItem(R.id.inviteFriends)
        val whatsappChat = menu.findItem(R.id.whatsappChat)
        val ratingFeedback = menu.findItem(R.id.ratingFeedback)
        val language = menu.findItem(R.id.changeLanguage)
        val shareApp = menu.findItem(R.id.shareApp)
        val coupons = menu.findItem(R.id.myCoupons)
        val suggestion = menu.findItem(R.id.suggestion)
        val inbox = menu.findItem(R.id.inbox)
        val deliveryAddress = menu.findItem(R.id.deliveryAddress)
        val myOrders = menu.findItem(R.id.myOrders)
        val referAndEarn = menu.findItem(R.id.referral)

        setMenuItemContent(
            dashboard.actionView,
            getString(R.string.how_dehaat_app_work),
            R.drawable.ic_play_grey
        )
        setMenuItemContent(
            receipt.actionView,
            getString(R.string.farmer_credits),
            R.drawable.ic_credit
        )
        setMenuItemContent(
            callExpert.actionView,
            getString(R.string.call_expert),
            R.drawable.ic_call_grey
        )
        setMenuItemContent(
            inviteFriends.actionView,
            getString(R.string.invite_friends),
            R.drawable.ic_invite_friends
        )
        setMenuItemContent(
            whatsappChat.actionView,
            getString(R.string.chat_with_experts),
            R.drawable.ic_whatsapp_grey
        )
        setMenuItemContent(
            ratingFeedback.actionView,
            getString(R.string.rate_and_feedback),
            R.drawable.ic_rating_grey
        )
        val languageView = language.actionView
        val subtitle: TextView = languageView.findViewById(R.id.subTitle)
        subtitle.visibility = View.VISIBLE
        // The language item alone shows a subtitle listing the other languages.
        subtitle.text = getOtherLanguageNames()

        setMenuItemContent(
            languageView,
            getString(R.string.change_language),
            R.drawable.ic_hin_language
        )
        setMenuItemContent(
            shareApp.actionView,
            getString(R.string.share_the_app),
            R.drawable.ic_share_grey
        )
        val couponsView = coupons.actionView
        setMenuItemContent(
            couponsView,
            getString(R.string.my_coupo_my_benefits),
            R.drawable.ic_coupon
        )
        // The "new" tag is optional in the coupons action view and is shown only if present.
        val newCouponTag: View? = couponsView.findViewById(R.id.newTag)
        newCouponTag?.visibility = View.VISIBLE
        setMenuItemContent(
            referAndEarn.actionView,
            getString(R.string.refer_and_earn),
            R.drawable.ic_refferal
        )
        setMenuItemContent(
            suggestion.actionView,
            getString(R.string.suggestion),
            R.drawable.ic_suggestion
        )
        setMenuItemContent(inbox.actionView, getString(R.string.inbox), R.drawable.ic_inbox)
        setMenuItemContent(
            deliveryAddress.actionView,
            getString(R.string.my_address),
            R.drawable.ic_location_pin_drop
        )
        setMenuItemContent(myOrders.actionView, getString(R.string.my_orders), R.drawable.ic_cart)
    }

    /**
     * Sets menu item content
     */
    private fun setMenuItemContent(view2: View, title: String, icon: Int) {
        // Needs R.id.title and R.id.image inside the given view; findViewById fails on a missing
        // view here.
        val titleView: TextView = view2.findViewById(R.id.title)
        titleView.text = title

        val imageView: SimpleDraweeView = view2.findViewById(R.id.image)
        imageView.setImageResource(icon)
    }

    /**
     * Sets up navigation listener
     */
    private fun setupNavigationListener(binding: ActivityMainBinding) {
        // Returning true marks the tapped drawer item as selected.
        binding.navigationView.setNavigationItemSelectedListener { menuItem ->
            onNavigationItemSelected(menuItem.itemId)
            true
        }
    }

    /**
     * Sets up ViewPager
     */
    private fun setupViewPager(adapter: ScreenPagerAdapter) {
        // Swiping is disabled, so pages change only through the bottom navigation. The flag is set
        // first, and deep links are handled right after the adapter is attached so a link can
        // switch tabs.
        val viewPager = binding.viewPager

        isViewPagerInitialized = true
        viewPager.isUserInputEnabled = false
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = 1

        binding.progressBar.hideProgress(window)
        handleDeepLink()

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The home menu is only shown on the first tab
                if (position == 0) {
                    mHomeMenu?.show()
                } else {
                    mHomeMenu?.hide()
                }

                when (position) {

                    // MY CROPS TAB
                    0 -> {
                        configureActivityForMyCropsFragment()
                    }

                    // COMMUNITY TAB
                    1 -> {
                        configureActivityForCommunityFragment()
                    }

                    // FARM SHOP TAB
                    2 -> {
                        // The farm shop page clears the festive image and asks its fragment to
                        // refresh; the other pages reapply the header.
                        binding.festiveBackground.setImageDrawable(null)
                        val currentFragment = getCurrentFragment()

                        (currentFragment as? GarrolioHomeFragment)?.apply {
                            refreshViews()
                            observeInfoFeed()
                        }
                    }
                }
            }
        })
    }

    private fun configureActivityForCommunityFragment() {
        updateFestiveHeader()
        updateToolbarVisibility(binding, true, true)
        binding.appBar.setExpanded(true, true)
    }

    private fun configureActivityForMyCropsFragment() {
        updateFestiveHeader()
        updateToolbarVisibility(binding, true, true, false)
        binding.appBar.setExpanded(true, true)
    }

    /**
     * showSearch toggles the whole toolbar; showDrawerIcon shows the search button and app title
     * and hides the location group; isMandi, defaulting to showSearch, toggles the bottom layout
     * and bottom navigation container. Returns the toolbar binding.
     */
    private fun updateToolbarVisibility(
        binding: ActivityMainBinding,
        showSearch: Boolean,
        showDrawerIcon: Boolean,
        isMandi: Boolean = showSearch
    ): AppBarBinding {
        binding.toolbar.apply {

            toolbar.visibility = if (showSearch) View.VISIBLE else View.GONE

            searchButton.visibility = if (showDrawerIcon) View.VISIBLE else View.GONE

            locationGroup.visibility = if (!showDrawerIcon) View.VISIBLE else View.GONE

            appTitle.visibility = if (!showDrawerIcon) View.GONE else View.VISIBLE

            binding.bottomLayout.visibility = if (isMandi) View.VISIBLE else View.GONE
            binding.bottomNavContainer.visibility = if (isMandi) View.VISIBLE else View.GONE

            return this
        }
    }

    /**
     * Order: an open drawer closes first, then any tab other than crops returns to crops, and only
     * on the crops tab does back need two presses within two seconds to leave.
     */
    override fun onBackPressed() {
        val drawerLayout = binding.drawerLayout

        val shouldCloseDrawer =
            drawerLayout.isDrawerOpen(GravityCompat.START)

        if (shouldCloseDrawer) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            val handled =
                handleBackNavigation()

            if (!handled) {
                if (backPressedOnce) {
                    super.onBackPressed()
                } else {
                    appUtilities.showToast(getString(R.string.press_back_again_to_exit))

                    // Runs in lifecycleScope, so the reset is cancelled if the activity is
                    // destroyed during the two seconds.
                    lifecycleScope.launch {
                        backPressedOnce = true
                        delay(2000L)
                        backPressedOnce = false
                    }
                }
            }
        }
    }

    /**
     * Returns to the crops tab before leaving the app
     */
    private fun handleBackNavigation(): Boolean {
        // The item count check keeps back from switching tabs before the pager has any pages.
        if (screenPagerAdapter.itemCount > 0 && binding.bottomNavigation.selectedItemId != R.id.userCrops) {
            binding.bottomNavigation.selectedItemId = R.id.userCrops
            return true
        }
        return false
    }

    /**
     * Handles notification tab selection from intent
     */
    private fun handleNotificationTab(bundle: Bundle) {
        // "tab" takes precedence over "fragment_tag"; with neither key nothing happens.
        val fragmentTag = when {
            bundle.containsKey("tab") -> bundle.getString("tab")
            bundle.containsKey("fragment_tag") -> bundle.getString("fragment_tag")
            else -> null
        }

        if (fragmentTag != null) {
            when (fragmentTag) {
                "CommunityHomeFragment",
                "VideoPostFragment",
                "FollowersFeedHomeFragment",
                "VillageHomeFragment",
                "DehaatHomeFragment" -> {
                    openCommunityPost(bundle)
                }

                "KhetFragment",
                "UserCropsTabFragment" -> {
                    binding.bottomNavigation.selectedItemId = R.id.userCrops
                }

                "GarrolioHomeFragment" -> {
                    val bottomNav = binding.bottomNavigation
                    bottomNav.selectedItemId = R.id.farmShop

                    // Setting selectedItemId already runs the listener; the menu item at index 3
                    // is then handed straight to onFarmShopMenuSelected, which sends logged-out
                    // users to login.
                    bottomNav.menu.getItem(3)?.let { item ->
                        onFarmShopMenuSelected(binding, item)
                    }
                }
            }
        }
    }

    /**
     * Opens the farm shop tab on a plain launch when it has not been visited yet
     */
    private fun openFarmShopIfNeeded() {
        // Acts only on a plain launch: no "data" extra, no intent URI and no notification. It also
        // needs a first visit to the farm shop, garrolio enabled and fine location permission.
        if (!intent.hasExtra("data") && intent.data == null) {
            val extras = intent.extras
            val fromNotification = extras != null && extras.containsKey("notification_content")
            if (!fromNotification && !appPreference.hasVisitedFarmShop() &&
                binding.bottomNavigation.selectedItemId != R.id.farmShop &&
                appPreference.isGarrolioEnabled() &&
                permissionUtils.hasPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
            ) {
                binding.bottomNavigation.menu.getItem(3)?.let { item ->
                    onFarmShopMenuSelected(binding, item)
                }
            }
        }
    }

    /**
     * Handles new intent
     */
    override fun onNewIntent(intent: Intent) {
        // setIntent makes later reads of intent, including handleDeepLink here and
        // handleDeepLinkIntent on resume, see the new intent.
        super.onNewIntent(intent)

        setIntent(intent)

        handleDeepLink()

        intent.extras?.let(::handleNotificationTab)

        handleNotificationIntent(intent)
    }

    /**
     * Each resume may prompt for login and rebuilds the drawer header, toggle, menu and listener.
     */
    override fun onResume() {
        super.onResume()

        val appPreference = this.appPreference

        handleDeepLinkIntent(appPreference)

        setupNavigationHeader()
    }

    /**
     * Sets up navigation header
     */
    private fun setupNavigationHeader() {
        // Reads the image view inside the first header view of the navigation view.
        val header = binding.navigationView.getHeaderView(0).findViewById<SimpleDraweeView>(R.id.navigationHeaderImg)
        setDrawerIcon(header)

        setupNavigationDrawer(binding)

        setupNavigationMenu(binding)

        setupNavigationListener(binding)
    }

    override fun onStop() {
        super.onStop()
        // Drops the player's lifecycle observer added in onPlayerReady.
        videoView?.let { lifecycle.removeObserver(it) }
    }

    private fun handleNotificationIntent(intent: Intent) {
        // Without extras, or without "notification_content", nothing is tracked or handled.
        val extras = intent.extras ?: return

        val hasNotification =
            extras.containsKey("notification_content")

        if (hasNotification) {
            val notification =
                extras.getSerializable("notification_content")
                        as Notification

            mixpanelUtils.trackEvent(
                "Notification Clicked",
                hashMapOf("notificationName" to notification.title)
            )

            notificationHandler.handleNotification(notification, this)
        }
    }

    /**
     * Order: the festive header and campaign handling come first, then the cart reset, session
     * setup and language. Tabs are built on the first run, while later runs only repeat deep link
     * handling. Session-only observers follow, then views that need no session, and the
     * remote-config gated farm shop jump and coach marks.
     */
    override fun initViews() {
        updateFestiveHeader()
        observeInAppCampaigns()
        clearCartDatabase()
        val appPreference = this.appPreference
        setupHomeScreen(appPreference)
        setupLanguage(appPreference)
        if (isViewPagerInitialized) {
            handleDeepLink()
        } else {
            setupBottomNavigation()
        }
        observeHowItWorksVideo()
        observeVideoPosts()
        handleNotificationIntent(intent)
        // Query status, garrolio data, cart count and location are loaded only for logged-in
        // users.
        if (sessionUtils.isLoggedIn("MainActivity")) {
            val preferences = appPreference
            // For logged-in users the saved pending deep link and its extras are reset to empty
            // strings.
            preferences.setPendingDeepLink("")
            preferences.setPendingDeepLinkExtras("")
            fetchQueryStatus()
            observeQueryStatus()
            observeQueryStatusUpdates()
            observeGarrolioData()
            observeCartCount()
            getLocation()
        }
        observeDeliveryAddress()
        setAppTitle(binding)
        setupHeaderActions(binding)
        binding.checkUnReadNotification()
        setupHomeActions(binding)
        scheduleNotificationWork()
        MoEInAppHelper.getInstance().showInApp(this)
        // A null remote config value counts as false here and for the coach marks below.
        if (remoteConfigUtils.autoNavigateToGarrolioHome.value == true) {
            openFarmShopIfNeeded()
        }
        if (remoteConfigUtils.showCoachMarksOnHome.value == true) {
            loadHomeNudges()
            showHomeNudges(appPreference)
        }
        fetchReferralCodeIfEmpty()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 7 with data pushes the "modified_post" map back into the community view
        // model; without data nothing happens, and the result code is not checked. Other codes go
        // to the base class.
        if (requestCode == 7) {
            if (data != null) {
                val bundle = data.extras
                val modifiedPost = bundle?.get("modified_post") as HashMap<String, ArrayList<CommunityPost>>
                communityViewModel.setCommunityPosts(modifiedPost)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Gets current fragment from ViewPager
     */
    private fun getCurrentFragment(): Fragment? {
        // ViewPager2 tags its fragments as "f" + position
        val tag = "f" + binding.viewPager.currentItem

        return supportFragmentManager.findFragmentByTag(tag)
    }

    /**
     * Observes delivery address changes
     */
    private fun observeDeliveryAddress() {
        // Each "delivery_address_updated" event carries the new address under "delivery_location";
        // events without a bundle are ignored.
        eventBusViewModel.observeModelChanges(arrayOf("delivery_address_updated")).observe(this) { event ->
            val bundle = event.data

            if (bundle != null) {
                val result = bundle["delivery_location"]
                setDeliveryLocation(result as String)
            }
        }
    }

    /** Shows or hides the bottom navigation; the shop's home hides it while location is denied. */
    fun showBottomBar(show: Boolean) {
        binding.bottomNavigation.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Re-applies the festive header once the shop's toolbar has its height. */
    fun refreshFestiveHeader() = updateFestiveHeader()

    /** Shows the saved location in the home toolbar again, once location permission is granted. */
    fun openHomeActivity() {
        updateHomeContentBasedOnLocation(binding)
    }

    /**
     * Applies the festive header when one is active
     */
    private fun updateFestiveHeader() {
        // Only an active saved header is applied. The image loads asynchronously and is used only
        // if the activity is still alive and a drawable arrived; then the status bar style, insets
        // and accent tints on the toolbar icons follow.
        val data = appPreference.getCustomHomeHeaderBgData()

        val shouldUseCustomHeader = data != null && data.isActive

        if (shouldUseCustomHeader) {

            glideUtils.loadImage(
                this,
                data!!.urlStr
            ) { drawable, _ ->

                val canApply =
                    !isFinishing && !isDestroyed && drawable != null

                if (canApply) {

                    val background = binding.festiveBackground
                    background.background = drawable

                    WindowStyler.setImmersive(this, data.isDarkIconsInStatusBar)

                    setupWindowInsets()

                    val color2 = Color.parseColor(data.accentColorStr)

                    val appBar = binding.toolbar
                    appBar.notification.setColorFilter(color2)
                    appBar.appTitle.setColorFilter(color2)
                    appBar.searchButton.tintDrawables(color2)

                }
            }
        }
    }

    /**
     * Sizes the festive background for a page. Example: height 100, inset 72 and toolbar 160 give
     * 172 for full height and 332 otherwise.
     */
    fun updateFestiveBackground(drawable: Drawable?, height: Int, isFullHeight: Boolean) {
        val festiveBackground = binding.festiveBackground
        festiveBackground.background = drawable
        val layoutParams = festiveBackground.layoutParams
        if (isFullHeight) {
            layoutParams.height = height + binding.drawerLayout.rootWindowInsets.systemWindowInsetTop
        } else {
            layoutParams.height = binding.toolbar.wrapperToolbar.height + height +
                binding.drawerLayout.rootWindowInsets.systemWindowInsetTop
        }
        festiveBackground.layoutParams = layoutParams
    }

    /**
     * Starts news activity
     */
    private fun startNewsActivity() {
        openActivityWithBundle("NewsActivity")
    }

    private fun inviteFriends() {
        shareReferralLink(true)
    }

    /**
     * Locations arriving without fine location permission are ignored; otherwise they are stored
     * whatever fromCache or accuracy say.
     */
    override fun onLocationReceived(location: String, fromCache: Boolean, accuracy: Float?) {
        if (permissionUtils.hasPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            setDeliveryLocation(location)
        }
    }

    /**
     * Returning false leaves selection to the handlers, which set isChecked themselves; weather
     * only opens another screen, so the checked tab stays the same.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val binding = this.binding
        val itemId = menuItem.itemId

        when (itemId) {

            R.id.community -> {
                trackBottomNavClick("community")
                onCommunityMenuSelected(binding, menuItem)
            }

            R.id.farmShop -> {
                trackBottomNavClick("farmShop")
                onFarmShopMenuSelected(binding, menuItem)
            }

            R.id.userCrops -> {
                trackBottomNavClick("myCrops")
                onUserCropsMenuSelected(binding, menuItem)
            }

            R.id.weather -> {
                trackBottomNavClick("weather")
                openActivityWithBundle("WeatherActivity")
            }
        }

        return false
    }

    /**
     * Configures activity when user crops menu is selected
     */
    private fun onUserCropsMenuSelected(
        binding: ActivityMainBinding,
        menuItem: MenuItem
    ) {
        menuItem.isChecked = true

        val viewPager = binding.viewPager
        viewPager.currentItem = 0

        val currentFragmentTag = "f" + viewPager.currentItem
        val currentFragment =
            supportFragmentManager.findFragmentByTag(currentFragmentTag)

        // A crops tab that is already added refreshes its current inner tab on each selection.
        if (currentFragment != null && currentFragment is UserCropsTabFragment) {
            if (currentFragment.isAdded) {
                currentFragment.refreshCurrentTab()
            }
        }

        updateToolbarVisibility(
            binding,
            showSearch = true,
            showDrawerIcon = true,
            isMandi = false
        )

        binding.appBar.setExpanded(true, true)
    }

    /**
     * Configures activity when community menu is selected
     */
    private fun onCommunityMenuSelected(
        binding: ActivityMainBinding,
        menuItem: MenuItem
    ) {
        menuItem.isChecked = true

        val viewPager = binding.viewPager
        viewPager.currentItem = 1

        val currentFragmentTag = "f" + viewPager.currentItem
        val fragment =
            supportFragmentManager.findFragmentByTag(currentFragmentTag)

        // Reselecting community scrolls its feed to the top once the fragment is added.
        if (fragment is CommunityFragment) {
            if (fragment.isAdded) {
                fragment.scrollToTop()
            }
        }
        updateToolbarVisibility(
            binding,
            showSearch = true,
            showDrawerIcon = true
        )

        binding.appBar.setExpanded(true, true)
    }

    private fun onFarmShopMenuSelected(
        binding: ActivityMainBinding,
        menuItem: MenuItem
    ) {
        // Logged-out users get the login screen and stay on the current page.
        if (sessionUtils.isLoggedIn("MainActivity")) {
            menuItem.isChecked = true
            binding.viewPager.currentItem = 2
        } else {
            loginUtils.openLoginScreen(this)
        }
    }

    /**
     * Acts only while the farm shop page is current and added; showing keeps the toolbar with the
     * location group, hiding removes it and collapses the app bar.
     */
    fun updateGarrolioToolbar(show: Boolean) {
        val fragment = supportFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
        if (fragment is GarrolioHomeFragment && fragment.isAdded) {
            if (show) {
                updateToolbarVisibility(binding, true, false, false)
                binding.appBar.setExpanded(true, true)
            } else {
                updateToolbarVisibility(binding, false, false, false)
                binding.appBar.setExpanded(false, false)
            }
        }
    }

    /**
     * Warns when offline but still sets up the player. The view joins the activity lifecycle until
     * onStop, and its listener starts the given video at 0 seconds once ready.
     */
    override fun onPlayerReady(youTubePlayerView: YouTubePlayerView, videoId: String) {
        if (!deviceUtils.isNetworkConnected()) {
            appUtilities.showToast(getString(R.string.no_internet))
        }
        videoView = youTubePlayerView
        lifecycle.addObserver(youTubePlayerView)
        val listener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f)
            }
        }
        videoListener = listener
        youTubePlayerView.addYouTubePlayerListener(videoListener as AbstractYouTubePlayerListener)
    }

    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            R.id.searchButton -> {
                mixpanelUtils.trackEvent("Search Icon Click")
                openActivityWithBundle("SearchActivity")
            }

            R.id.notification -> {
                mixpanelUtils.trackEvent("Notification Icon Click")
                openActivityWithBundle("NotificationActivity")
            }

            R.id.queryCrossImg -> {
                val recyclerView = binding.statusBarList
                recyclerView.hide()
            }

            R.id.statusAction -> {
                // A status item without R.id.query_data in its tag is ignored.
                val data = view.getTag(R.id.query_data) ?: return
                val statusItem = data as QueryStatus
                trackEvent(
                    "View Ticket Details",
                    touchPoint = true
                )
                openCommunityTicket(
                    statusItem.postId,
                    statusItem.ticketStatus,
                    statusItem.ticketId
                )
            }

            R.id.queryContainer -> {
                openAllQueries()
            }

            R.id.fab_videos -> {
                openVideosFromFab()
                mixpanelUtils.trackEvent("HomeFamVideoClicked")
            }

            R.id.fab_news -> {
                openNews()
                mixpanelUtils.trackEvent("HomeFamNewsClicked")
            }

            R.id.fab_question -> {
                openAskQuery()
                mixpanelUtils.trackEvent("HomeFamQueryClicked")
            }

            R.id.actionView -> {
                // The action view's tag must hold the ActionEnum set for that item.
                onHomeActionClicked(view.tag as ActionEnum)
            }

            R.id.currentLocationView -> {
                activityHandler.startTargetActivity(
                    this,
                    ActivityTransactionData(
                        "GarrolioActivity",
                        bundleOf("fragment_tag" to "ChangeLocationFragment")
                    )
                )
                trackChangeLocationClick(view)
            }

            R.id.userProfile -> {
                trackBottomNavClick("Profile")
                openProfile()
            }
        }
    }

    /**
     * Handles home action clicks
     */
    private fun onHomeActionClicked(action: ActionEnum) {
        when (action) {
            ActionEnum.WATCH_VIDEO -> {
                trackEvent("Community Watch Video CTA Clicked", touchPoint = true)
                openVideoPosts()
            }

            ActionEnum.NEWS -> {
                trackEvent("Community News CTA Clicked", touchPoint = true)
                startNewsActivity()
            }

            ActionEnum.PLAY_AND_WIN -> {
                trackEvent("Community Quiz CTA Clicked")
                openQuiz()
            }

            ActionEnum.MANDI -> {
                trackEvent("Community Mandi CTA Clicked")
                openMandi()
            }

            ActionEnum.CATTLE -> {
                trackEvent("Click on Cattle Icon")
                openLatestBlog()
            }
        }
    }

    /**
     * Opens video posts
     */
    fun openVideoPosts() {
        // Opens only the first post; an uninitialized or empty list shows a toast instead.
        if (::videoData.isInitialized && videoData.isNotEmpty()) {

            val video =
                videoData[0]

            openActivityWithBundle(
                "CommunityActivity",
                bundleOf(
                    "fragment_tag" to "VideoPagerFragment",
                    "data" to video
                )
            )
            return
        }

        appUtilities.showToast(
            getString(R.string.currently_there_are_no_posts)
        )
    }

    /**
     * Opens video posts from FAB
     */
    private fun openVideosFromFab() {
        mHomeMenu?.close(true)
        openVideoPosts()
    }

    /**
     * Opens ask query from FAB
     */
    private fun openAskQuery() {
        mHomeMenu?.close(true)
        // The login check here uses the key "UserCropsFragment" instead of "MainActivity".
        if (sessionUtils.isLoggedIn("UserCropsFragment")) {
            mixpanelUtils.trackEvent("Home Ask Query Clicked")
            activityHandler.startTargetActivity(
                this,
                ActivityTransactionData(
                    "CommunityActivity",
                    bundleOf("fragment_tag" to "CommunityCreatePostTypeFragment")
                )
            )
        } else {
            loginUtils.openLoginScreen(this)
        }
    }

    /**
     * Opens all queries
     */
    private fun openAllQueries() {
        openActivityWithBundle(
            "CommunityActivity",
            bundleOf("fragment_tag" to "AllQueryStatusFragment")
        )
    }

    /**
     * Opens profile
     */
    private fun openProfile() {
        openActivityWithBundle("ProfileActivity")
    }

    /**
     * Opens passbook
     */
    private fun openPassbook() {
        openActivityWithBundle("PassbookActivity")
    }

    /**
     * Opens inbox
     */
    private fun openInbox() {
        openActivityWithBundle("InboxActivity")
    }

    /**
     * Opens coupons
     */
    private fun openCoupons() {
        openActivityWithBundle("CouponsActivity")
    }

    /**
     * Opens referral
     */
    private fun openReferral() {
        openActivityWithBundle("ReferralActivity")
    }

    /**
     * Shares app
     */
    private fun shareApp() {
        shareReferralLink()
    }

    /**
     * Opens suggestion
     */
    private fun openSuggestion() {
        openActivityWithBundle("SuggestionActivity")
    }

    /**
     * Opens rating feedback
     */
    private fun openRatingFeedback() {
        if (sessionUtils.isLoggedIn("MainActivity")) {
            dialogUtils.showRatingDialog(this, "ScreenHome")
        } else {
            loginUtils.openLoginScreen(this)
        }
    }

    private fun openActivityWithBundle(name: String, bundle: Bundle? = null) {
        activityHandler.startTargetActivity(
            this, ActivityTransactionData(name, bundle)
        )
    }

    /**
     * Opens quiz
     */
    private fun openQuiz() {
        openActivityWithBundle("QuizActivity")
    }

    /**
     * Adapters are detached, the player listener removed, the player released and the popup
     * dismissed before the base class is torn down.
     */
    override fun onDestroy() {
        val binding = binding

        binding.viewPager.adapter = null
        binding.statusBarList.adapter = null

        val listener = videoListener
        if (listener != null) {
            videoView?.removeYouTubePlayerListener(listener)
        }

        videoView?.release()

        popupWindow?.dismiss()
        popupWindow = null

        super.onDestroy()
    }

    /**
     * Inflates the home menu stub once and wires its buttons
     */
    fun inflateHomeFam() {
        // After inflation the stub has no parent, so later calls do nothing and the menu is wired
        // only once.
        if (binding.homeButtonStub.parent != null) {
            binding.homeButtonStub.inflate()
            mHomeMenu = findViewById(R.id.fab_home)
            val homeFamBinding = HomeFamBinding.bind(mHomeMenu!!)
            setupFabListeners(homeFamBinding)
        }
    }

    fun refreshWindowInsets() {
        setupWindowInsets()
    }

    fun requestLocation() {
        getLocation()
    }

    /**
     * Shares referral link
     */
    private fun shareReferralLink(openInviteScreen: Boolean = false): AppPreferences {
        // Logged-out users get the login screen. Otherwise a share link is built from the saved
        // referral code; a null link from the callback does nothing, while a link opens the invite
        // screen or the share sheet depending on openInviteScreen. The preferences are returned
        // unchanged.
        val appPreference = this.appPreference
        val isLoggedIn = sessionUtils.isLoggedIn("MainActivity")

        if (isLoggedIn) {
            val referralCode = appPreference.myReferralCode
            val baseShareUrl = getString(
                R.string.referralShareLinkV2,
                "DeHaatReferralProgram",
                "referrer_code",
                referralCode
            )

            // A missing name or mobile number is sent as an empty string.
            val senderName = appPreference.user?.fullName ?: ""
            val phoneNumber = appPreference.mobile ?: ""

            shareContentUtils.shareDeeplink(
                this,
                baseShareUrl,
                senderName,
                phoneNumber,
                "whatsapp",
                object : ValuePairListener {
                    override fun onPair(shareLink: String?, shareType: String) {
                        if (shareLink != null) {
                            val shareText = MessageFormat.format(
                                "{0}\n{1}",
                                getString(R.string.user_invite_share_msg),
                                shareLink
                            )

                            if (openInviteScreen) {
                                openActivityWithBundle(
                                    "UserInviteActivity",
                                    bundleOf(
                                        "linkShareText" to shareText,
                                        "source" to "generic"
                                    )
                                )
                            } else {
                                shareContentUtils.sendShareIntent(this@MainActivity, shareText, shareType)
                            }
                        }
                    }
                }
            )
        } else {
            loginUtils.openLoginScreen(this)
        }
        return appPreference
    }

    companion object
}
