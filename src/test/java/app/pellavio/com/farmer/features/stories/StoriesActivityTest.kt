package app.pellavio.com.farmer.features.stories

import android.content.Intent
import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.stories.data.DehaatStories
import app.pellavio.com.farmer.features.stories.data.StoriesItem
import app.pellavio.com.farmer.features.stories.views.StoriesActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.FarmerServer

/** Job 46: the story pages opened from home's story popup advance on a tap and close after the last. */
@RunWith(RobolectricTestRunner::class)
class StoriesActivityTest {

    @Test
    fun storiesAdvanceAndClose() {
        val server = FarmerServer.startShared()!!
        val image = "http://127.0.0.1:${server.port()}/s3/farmer-local/stories/1.jpg"
        val stories = DehaatStories(listOf(StoriesItem(60, url = image), StoriesItem(60, url = image)))
        val intent = Intent(RuntimeEnvironment.getApplication(), StoriesActivity::class.java)
            .putExtra("stories_data", stories).putExtra("campaignId", "c1").putExtra("campaignName", "Rabi")
        // Not drawn: the bars' own timers stay still, so only the taps move the pages on.
        val activity = Robolectric.buildActivity(StoriesActivity::class.java, intent).create().start().resume().get()
        activity.findViewById<View>(R.id.skip).performClick()
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.skip).performClick()
        assertTrue(activity.isFinishing)
    }
}
