package app.pellavio.com.farmer.features.stories

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.FileProvider
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.MainActivity
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.stories.views.StoriesActivity
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.FarmerServer
import server.openAppAs
import java.time.Duration

/** Stories: the server's story campaign shows its popup on home; a tap opens the story pages, which stay on the first while frames are drawn, advance on a tap and close after the last. */
@RunWith(RobolectricTestRunner::class)
class StoriesActivityTest {

    /** Home's story popup, tapped as the farmer does: the intent it starts the stories with. */
    private fun tapHomeStoryPopup(): Intent {
        val server = FarmerServer.startShared()!!
        val app = RuntimeEnvironment.getApplication()
        server.openAppAs(app, "9876543210")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil(5000) { shadowOf(app).latestPopupWindow?.isShowing == true }
        assertTrue(shadowOf(app).latestPopupWindow?.isShowing == true)
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.ivImg).performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun homeStoryPopupOpensStoriesThatAdvanceAndClose() {
        val opened = tapHomeStoryPopup()
        assertEquals(StoriesActivity::class.java.name, opened.component?.className)
        // the server's seeded story campaign, as the in-app stand-in asked for it
        assertEquals("story-rabi-1", opened.getStringExtra("campaignId"))

        // Frames come as the clock moves: unpaused, Robolectric's vsync moves its clock a frame each
        // time its view-animation runner asks for one, and one idle ran both bars out (README).
        ShadowChoreographer.setPaused(true)
        val stories = Robolectric.buildActivity(StoriesActivity::class.java, opened).setup().get()
        val bars = stories.findViewById<ViewGroup>(R.id.storiesProgressView)
        fun filled(bar: Int) = bars.getChildAt(bar).findViewById<View>(R.id.max_progress).visibility == View.VISIBLE
        idleUntil(3000) { stories.findViewById<ImageView>(R.id.image).drawable != null }
        repeat(18) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }
        assertFalse(stories.isFinishing)
        assertFalse(filled(0))
        stories.findViewById<View>(R.id.skip).performClick()
        assertTrue(filled(0))
        assertFalse(filled(1))
        assertFalse(stories.isFinishing)
        stories.findViewById<View>(R.id.skip).performClick()
        assertTrue(stories.isFinishing)
    }

    /** A phone with no app to share to: the story's share is logged as failed, with that cause. */
    @Test
    fun aShareWithNoAppToShareToIsLoggedAsFailed() {
        val opened = tapHomeStoryPopup()
        ShadowChoreographer.setPaused(true)
        val stories = Robolectric.buildActivity(StoriesActivity::class.java, opened).setup().get()
        val app = RuntimeEnvironment.getApplication()
        val events = MixpanelAPI.getInstance(app, app.getString(R.string.mixpanel_app_id)).events
        val before = events.size
        shadowOf(app).checkActivities(true)
        try {
            stories.findViewById<View>(R.id.btnAction).performClick()
            idleUntil(5000) { events.drop(before).any { it.name == "StoryCampaignShareClick" } }
        } finally {
            shadowOf(app).checkActivities(false)
            // FileProvider keeps this test's folders for the app's authority; a later test's share has its own.
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        }
        val share = events.drop(before).single { it.name == "StoryCampaignShareClick" }.properties!!
        assertEquals(false, share["Success"])
        assertEquals("No Shareable app found", share["FailureCause"])
    }
}
