package app.pellavio.com.farmer.features.stories

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.MainActivity
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.stories.views.StoriesActivity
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

    @Test
    fun homeStoryPopupOpensStoriesThatAdvanceAndClose() {
        val server = FarmerServer.startShared()!!
        val app = RuntimeEnvironment.getApplication()
        server.openAppAs(app, "9876543210")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil(5000) { shadowOf(app).latestPopupWindow?.isShowing == true }
        assertTrue(shadowOf(app).latestPopupWindow?.isShowing == true)
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.ivImg).performClick()
        val opened = shadowOf(app).nextStartedActivity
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
}
