package app.pellavio.com.farmer.features.blog_post

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.views.BlogActivity
import app.pellavio.com.farmer.features.settleUntil
import app.pellavio.com.farmer.features.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FarmerServer

/** Job 12: home's tag button opens the blogs under that tag, as the server lists them; a blog opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BlogActivityTest {

    @Test
    fun tagListsItsBlogsAndOneOpens() {
        FarmerServer.startShared()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, BlogActivity::class.java)
            .putExtra("fragment_tag", "BlogTagsFragment").putExtra("id", 1L)
        val list = Robolectric.buildActivity(BlogActivity::class.java, intent).setup().get().findViewById<View>(R.id.frag_container)
        assertTrue(settleUntil { "Late sowing of wheat" in shownTexts(list) })

        list.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.comments).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("BlogDetailFragment", opened.getStringExtra("fragment_tag"))
        val detail = Robolectric.buildActivity(BlogActivity::class.java, opened).setup().get().findViewById<View>(R.id.frag_container)
        assertTrue(settleUntil { shownTexts(detail).containsAll(listOf("Late sowing of wheat", "2 comments")) })
    }
}
