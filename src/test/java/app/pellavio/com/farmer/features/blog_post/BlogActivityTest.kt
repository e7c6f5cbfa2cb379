package app.pellavio.com.farmer.features.blog_post

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.views.BlogActivity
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
import server.signInThroughApp
import server.openScreenAs
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.widget.EditText
import android.widget.TextView
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.shadows.ShadowToast
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.pellavio.com.farmer.features.idleUntil
import java.util.concurrent.Executors
import blog.adapter.BlogFilesAdapter
import com.google.gson.JsonParser
import com.google.android.exoplayer2.SimpleExoPlayer

/** Home's tag button opens the blogs under that tag, as the server lists them; a blog opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BlogActivityTest {

    @Test
    fun tagListsItsBlogsAndOneOpens() {
        val app = RuntimeEnvironment.getApplication()
        val list = FarmerServer.startShared()!!.openScreenAs(null, BlogActivity::class.java, "BlogTagsFragment") { putExtra("id", 1L) }
            .findViewById<View>(R.id.frag_container)
        idleUntil(5000) { "Late sowing of wheat" in shownTexts(list) }
        assertTrue("Late sowing of wheat" in shownTexts(list))

        list.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.comments).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("BlogDetailFragment", opened.getStringExtra("fragment_tag"))
        val detail = Robolectric.buildActivity(BlogActivity::class.java, opened).setup().get().findViewById<View>(R.id.frag_container)
        idleUntil(5000) { shownTexts(detail).containsAll(listOf("Late sowing of wheat", "2 comments")) }
        assertTrue(shownTexts(detail).containsAll(listOf("Late sowing of wheat", "2 comments")))
    }

    /**
     * A blog opened from the list is drawn again from the fetched blog, with the comment and the videos added
     * since the list loaded; each video plays on from where the farmer moved it, and a video swiped two pages
     * away gives its player up.
     */
    @Test
    fun openedBlogShowsItsFetchedStateAndItsVideosPlayOn() {
        val server = FarmerServer.startShared()!!
        val app = RuntimeEnvironment.getApplication()
        val list = server.openScreenAs(null, BlogActivity::class.java, "BlogTagsFragment") { putExtra("id", 1L) }
            .findViewById<View>(R.id.frag_container)
        idleUntil(5000) { "Late sowing of wheat" in shownTexts(list) }
        val v = "http://127.0.0.1:${server.port()}/s3/farmer-local/blogs"
        server.coll("blogs").first { it["id"].asLong == 1L }.apply {
            addProperty("comment_count", 3)
            add("data", JsonParser.parseString("""{"videos": ["$v/1.mp4", "$v/2.mp4", "$v/3.mp4", "$v/4.mp4"]}"""))
        }
        list.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.comments).performClick()
        val detail = Robolectric.buildActivity(BlogActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().findViewById<View>(R.id.frag_container)
        idleUntil(5000) { "3 comments" in shownTexts(detail) }
        assertTrue("3 comments" in shownTexts(detail))

        val videos = detail.findViewById<RecyclerView>(R.id.blogFilesList)
        fun swipeTo(at: Int): SimpleExoPlayer {
            videos.scrollToPosition(at)
            idleUntil(2000) { videos.findViewHolderForAdapterPosition(at) != null }
            return (videos.findViewHolderForAdapterPosition(at) as BlogFilesAdapter.ViewHolder).binding.videoPlayer.player!!
        }
        // the farmer moves the second video to 5 s, plays the first, then the second
        val first = swipeTo(0)
        val second = swipeTo(1).apply { seekTo(5000) }
        swipeTo(0).playWhenReady = true
        swipeTo(1).playWhenReady = true
        assertEquals(5000L, second.currentPosition)
        (2..3).forEach { swipeTo(it) }
        assertEquals(null, first.mediaSource)
    }

    /**
     * A blog opened by its link (as the link router opens it) shows its related blogs; a like asks for
     * sign-in first, then shows the liked icon, reaches the server and lists the farmer among its likers; an empty comment is refused,
     * a comment and a reply to the first comment reach the server.
     */
    @Test
    fun blogDetailIsLikedCommentedAndRepliedTo() {
        val server = FarmerServer.startShared()!!
        val app = RuntimeEnvironment.getApplication()
        val activity = server.openScreenAs(null, BlogActivity::class.java, "BlogDetailFragment") { putExtra("slug", "late-sowing-of-wheat") }
        val screen = activity.findViewById<View>(R.id.frag_container)
        idleUntil(5000) { shownTexts(screen).containsAll(listOf("Late sowing of wheat", "Soil testing before rabi")) }
        assertTrue(shownTexts(screen).containsAll(listOf("Late sowing of wheat", "Soil testing before rabi")))

        screen.findViewById<View>(R.id.like).performClick()
        assertEquals("app.pellavio.com.farmer.features.login.views.LoginActivity", shadowOf(app).nextStartedActivity?.component?.className)
        val token = server.signInThroughApp("9876543210").authToken
        fun read(path: String) = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${server.port()}/api/$path")
            .header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
        // The phone is online (a validated network), so the app's like worker may run; it sends likes 3 s after a tap.
        val net = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // WorkManager keeps the instance an earlier test made on its own application, whose database is closed now
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, (app as Configuration.Provider).workManagerConfiguration, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())))
        screen.findViewById<View>(R.id.like).performClick()
        // the tapped like shows the liked icon at once, as the loaded blog's icon does
        val like = screen.findViewById<TextView>(R.id.like)
        fun bitmap(d: Drawable?) = (d as BitmapDrawable).bitmap
        assertTrue(bitmap(like.compoundDrawables[0]).sameAs(bitmap(like.resources.getDrawable(R.drawable.ic_like_blue_big, null))))
        idleUntil(16000) { "\"is_liked\":true" in read("getBlog/1") }
        assertTrue("\"is_liked\":true" in read("getBlog/1"))
        screen.findViewById<View>(R.id.likeCount).performClick()
        idleUntil(5000) { "Ramesh Kumar" in shownTexts(screen) }
        assertTrue("Ramesh Kumar" in shownTexts(screen))

        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil(5000) { screen.findViewById<View>(R.id.comments)?.isShown == true }
        screen.findViewById<View>(R.id.comments).performClick()
        idleUntil(5000) { "HD 3086 bhi late sowing ke liye theek hai?" in shownTexts(screen) }
        assertTrue("HD 3086 bhi late sowing ke liye theek hai?" in shownTexts(screen))
        screen.findViewById<View>(R.id.send).performClick()
        assertEquals(app.getString(R.string.write_something), ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.commentsText).setText("Seed rate noted, thanks")
        screen.findViewById<View>(R.id.send).performClick()
        val list = screen.findViewById<View>(R.id.recyclerView)
        idleUntil(5000) { "Seed rate noted, thanks" in shownTexts(list) }
        assertTrue("Seed rate noted, thanks" in shownTexts(list))
        list.findViewById<View>(R.id.reply).performClick()
        screen.findViewById<EditText>(R.id.commentsText).setText("HD 3059 bhi theek hai")
        screen.findViewById<View>(R.id.send).performClick()
        idleUntil(5000) { "HD 3059 bhi theek hai" in read("getCommentReplies/1") }
        assertTrue("HD 3059 bhi theek hai" in read("getCommentReplies/1"))
    }
}
