/*
 * Robolectric tests that open the community screens against the shared local FarmerServer, signed
 * in by phone number, and follow a farmer through reading, commenting, asking, reporting, liking
 * and replying. Each test waits with idleUntil for server data to appear and then repeats the same
 * condition as an assertion, so a wait that runs out fails plainly. Robolectric does not run
 * screens launched by a click: the test pops the recorded intent with nextStartedActivity and
 * builds the activity from it with buildActivity(...).setup(). Results are checked on screen and
 * on the server, through HTTP calls to server.port() or its collections via coll.
 */
package app.pellavio.com.farmer.features.community

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.MainActivity
import app.farmer.viewholders.ResultsAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.pellavio.com.farmer.features.community.views.CommunityActivity
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.features.texts
import app.pellavio.com.farmer.features.withText
import app.pellavio.com.farmer.features.shownTexts
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.annotation.Config
import server.FarmerServer
import server.openScreenAs
import java.io.File

/** The community screen, opened as home's community button does, lists the server's posts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CommunityActivityTest {

    /**
     * Passes when any one seeded post is shown; it does not need all of them.
     */
    @Test
    fun communityListsThePosts() {
        // The last argument names the fragment the community activity should host.
        val activity = FarmerServer.startShared()!!.openScreenAs("9876543210", CommunityActivity::class.java, "CommunityHomeFragment")
        // The search is scoped to the fragment container, so texts outside the hosted fragment do
        // not count.
        val screen = activity.findViewById<android.view.View>(R.id.frag_container)
        // `it in seeded` compares whole strings, so a shown text carrying anything extra, such as
        // a leading bullet, would not match.
        val seeded = listOf(
            "Gehun mein pehli sinchai kab karein? Buwai 10 November ko ki thi.",
            "Tamatar ke patton par bhure dhabbe aa rahe hain, kya karein?",
            "Video: DAP ki jagah NPK kaise istemal karein",
            "Sarson mein mahu (aphid) ka prakop dikhe to kya spray karein?"
        )
        idleUntil(5000) { shownTexts(screen).any { it in seeded } }
        assertTrue(shownTexts(screen).any { it in seeded })
        // no code shows or handles the near-by users button: it stays hidden
        assertFalse(activity.shows("Near by users"))
    }

    /** A post's comments, opened from its row: a text comment and a photo comment (the camera hands a file) reach the server and show. */
    @Test
    fun postIsCommentedWithTextAndPhoto() {
        val app = RuntimeEnvironment.getApplication()
        val server = FarmerServer.startShared()!!
        // The permission is granted before any screen opens, so the camera tap further down
        // already finds it held.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val list = server.openScreenAs("9876543210", CommunityActivity::class.java, "CommunityHomeFragment")
        val question = "Gehun mein pehli sinchai kab karein? Buwai 10 November ko ki thi."
        val rows = list.findViewById<ViewGroup>(R.id.recyclerView)
        idleUntil(5000) { list.shows(question) }
        assertTrue(list.shows(question))
        // childCount covers only the rows the RecyclerView has laid out, and first throws if the
        // question's row is not among them.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.withText(question) != null }
        row.findViewById<View>(R.id.comments).performClick()
        // The comments tap only records an intent; building it here runs the comments screen
        // through create, start and resume.
        val activity = Robolectric.buildActivity(CommunityActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // An answer already stored on the server is shown only after the comments have loaded.
        idleUntil(5000) { activity.shows("Buwai ke 21 din baad, CRI avastha par.") }
        assertTrue(activity.shows("Buwai ke 21 din baad, CRI avastha par."))

        // a blank comment is not offered for sending: the mic and camera stand in its place
        val send = activity.findViewById<View>(R.id.postComment)
        assertEquals(View.GONE, send.visibility)
        activity.findViewById<EditText>(R.id.postCommentText).setText("Teesre hafte mein pehli sinchai karein")
        send.performClick()
        // Each call makes a fresh HTTP request, so the waits below see the server's current
        // comment list; a response without a body throws at `!!`.
        fun comments() = OkHttpClient().newCall(Request.Builder()
            .url("http://127.0.0.1:${server.port()}/api/getCommunityComments?postId=1&page=1&offset=50").build())
            .execute().use { it.body!!.string() }
        // The text comment is checked on screen only; the server list is checked for the photo
        // comment further down.
        idleUntil(5000) { activity.shows("Teesre hafte mein pehli sinchai karein") }
        assertTrue(activity.shows("Teesre hafte mein pehli sinchai karein"))

        activity.findViewById<View>(R.id.camera).performClick()
        // The short idle lets the camera tap start its activity for result before the test reads
        // it.
        idleUntil(300)
        // The started intent is kept so the result below can be routed back to the same request.
        val camera = shadowOf(activity).nextStartedActivityForResult
        val photo = File(activity.cacheDir, "rust.jpg")
        // A real 16×16 JPEG is written, so the path handed back points to an actual image and not
        // an empty file.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // The result is delivered as the camera would return it, with the photo's path in the
        // CAMERA_RESULT list.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("CAMERA_RESULT", arrayListOf(photo.path)))
        idleUntil(300)
        activity.findViewById<EditText>(R.id.postCommentText).setText("Patton par yeh dhabbe hain")
        activity.findViewById<View>(R.id.postComment).performClick()
        // The server must record an IMAGE comment and the screen must show its caption; waiting on
        // both covers the upload and the refresh.
        idleUntil(5000) { "IMAGE" in comments() && activity.shows("Patton par yeh dhabbe hain") }
        assertTrue("IMAGE" in comments() && activity.shows("Patton par yeh dhabbe hain"))
        // The stored path must begin with "community/" and end in .jpg or .jpeg, for example
        // "community/1/rust.jpg"; `[^"]` keeps the match inside one JSON string.
        assertTrue(Regex("community/[^\"]*\\.jpe?g").containsMatchIn(comments()))
    }

    /** A farmer asks a question with a photo; home opens the new post (its own id, the photo filed under the farmer) with its comments, and one he adds in its box shows. */
    @Test
    fun questionWithAPhotoOpensWithItsComments() {
        val app = RuntimeEnvironment.getApplication()
        val server = FarmerServer.startShared()!!
        // All four are granted together, so the add-images tap is not stopped by a request for any
        // of them.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES)
        // A different farmer from the other tests asks here, and his photo folder is checked
        // below.
        val ask = server.openScreenAs("9876500002", CommunityActivity::class.java, "CommunityCreatePostFragment")
        val question = "Aalu ke patte peele pad rahe hain, kya karein?"
        ask.findViewById<EditText>(R.id.description).setText(question)
        ask.findViewById<View>(R.id.addImagesView).performClick()
        idleUntil(300)
        val photo = File(ask.cacheDir, "aalu.jpg")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo)
        shadowOf(ask).receiveResult(shadowOf(ask).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("CAMERA_RESULT", arrayListOf(photo.path)))
        idleUntil(300)
        ask.findViewById<View>(R.id.postQuestion).performClick()
        // Each poll pops one started intent, keeps it only if it opens the wanted class and
        // discards it otherwise. For example, if some other screen starts before MainActivity, the
        // first poll drops that intent and the next keeps MainActivity's. Once found, `found ?:`
        // stops further popping, and the result stays null if nothing matched.
        fun started(screen: Class<*>): Intent? {
            var found: Intent? = null
            idleUntil(5000) {
                found = found ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == screen.name }
                found != null
            }
            return found
        }
        val home = started(MainActivity::class.java)
        // This relies on the new post being appended last to the server's posts collection.
        val post = server.coll("posts").last()
        assertEquals(question, post["content"].asJsonObject["text"].asString)
        // Post ids must be unique. For example, five posts with ids 1, 2, 3, 4, 4 give 5 against
        // 4, and the test fails.
        assertEquals(server.coll("posts").size, server.coll("posts").map { it["id"].asLong }.toSet().size)
        // The whole post JSON is the failure message; its first image path must sit under
        // community/3/.
        assertTrue(post.toString(), post["attachments"].asJsonObject["images"].asJsonArray[0].asString.startsWith("community/3/"))
        // home, open under the community screen, takes the intent in onNewIntent
        Robolectric.buildActivity(MainActivity::class.java).setup().newIntent(home)
        // The intent home starts from onNewIntent must open the community screen on the new post's
        // own id.
        val opened = started(CommunityActivity::class.java)
        assertEquals(post["id"].asLong, opened!!.getLongExtra("id", 0))
        val detail = Robolectric.buildActivity(CommunityActivity::class.java, opened).setup().get()
        // A new post has no comments, so the no_comments text must show; it is read from resources
        // so the check follows the app's language.
        idleUntil(5000) { detail.shows(question) && detail.shows(app.getString(R.string.no_comments)) }
        assertTrue(detail.texts(), detail.shows(question) && detail.shows(app.getString(R.string.no_comments)))
        // Lookups go through the comment box, so the field and send button found are the ones
        // inside it.
        val comments = detail.findViewById<View>(R.id.commentContainer)
        comments.findViewById<EditText>(R.id.postCommentText).setText("Ek hafte pehle sinchai ki thi")
        comments.findViewById<View>(R.id.postComment).performClick()
        idleUntil(5000) { detail.shows("Ek hafte pehle sinchai ki thi") }
        assertTrue(detail.texts(), detail.shows("Ek hafte pehle sinchai ki thi"))
    }

    /** A post opened on its own offers, once it has loaded, the button that reads it aloud. */
    @Test
    fun openedPostOffersToBeReadAloud() {
        // Post 1 is the same post whose comments the photo test reads through postId=1.
        val detail = FarmerServer.startShared()!!.openScreenAs("9876543210", CommunityActivity::class.java,
            "CommunityPostDetailsFragment") { putExtra("id", 1L) }
        val question = "Gehun mein pehli sinchai kab karein? Buwai 10 November ko ki thi."
        val post = detail.findViewById<View>(R.id.postDetailsContentLayout)
        // The wait is scoped to the post's content layout, so the question must appear inside the
        // loaded post and not elsewhere on screen.
        idleUntil(10000) { post.withText(question) != null }
        assertTrue(detail.texts(), post.withText(question) != null)
        // The read-aloud control is checked only after the post has loaded.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ttsControl).visibility)
    }

    /** Home's community tab: another farmer's post is reported with a reason from the server's list; none chosen is refused. */
    @Test
    fun postIsReportedWithAReason() {
        val app = RuntimeEnvironment.getApplication()
        val home = FarmerServer.startShared()!!.openScreenAs("9876543210", MainActivity::class.java)
        // Selecting the item switches home to its community tab, whose feed is found inside the
        // view pager below.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.community
        val question = "Sarson mein mahu (aphid) ka prakop dikhe to kya spray karein?"
        val feed = home.findViewById<View>(R.id.viewPager).findViewById<View>(R.id.frag_container).findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil(5000) { (feed.adapter?.itemCount ?: 0) > 0 }
        assertTrue((feed.adapter?.itemCount ?: 0) > 0)
        // The feed is scrolled to the first item whose data mentions the question, so its row gets
        // laid out and can be found on screen.
        feed.scrollToPosition((feed.adapter as ResultsAdapter).currentList.indexOfFirst { question in it.data.toString() })
        idleUntil(5000) { home.shows(question) }
        assertTrue(home.texts(), home.shows(question))
        // The search climbs from the question's text view through its parents until an ancestor
        // holds the overflow button, which is taken as the post's row.
        var row = home.window.decorView.withText(question)!!
        while (row.findViewById<View>(R.id.communityOverflow) == null) row = row.parent as View
        row.findViewById<View>(R.id.communityOverflow).performClick()
        // The popup menu opens in its own window, which is the last view added to the window
        // manager.
        val menu = Shadow.extract<ShadowWindowManagerImpl>(home.windowManager).views.last()
        menu.findViewById<View>(R.id.report).performClick()
        idleUntil(500)
        // The report dialog is the most recent dialog shown.
        val dialog = ShadowDialog.getLatestDialog()

        // no reason chosen: the dialog stays and asks for one
        dialog.findViewById<View>(R.id.reportPost).performClick()
        // The toast is read with no idling, so the refusal is shown inside the click.
        assertEquals(app.getString(R.string.please_choose_a_reason_first), ShadowToast.getTextOfLatestToast())
        (dialog.window!!.decorView.withText("स्पैम")!!.parent as View).findViewById<View>(R.id.checkBox).performClick()
        dialog.findViewById<View>(R.id.reportPost).performClick()
        // The success toast arrives only after the server has answered.
        idleUntil(5000) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.report_successfully_submit) }
        assertTrue(ShadowToast.getTextOfLatestToast() == app.getString(R.string.report_successfully_submit))

        // reporting again asks for a reason again, not the one chosen before
        row.findViewById<View>(R.id.communityOverflow).performClick()
        Shadow.extract<ShadowWindowManagerImpl>(home.windowManager).views.last().findViewById<View>(R.id.report).performClick()
        idleUntil(500)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.reportPost).performClick()
        // The same refusal toast shows that the earlier choice was not kept for the new dialog.
        assertEquals(app.getString(R.string.please_choose_a_reason_first), ShadowToast.getTextOfLatestToast())
    }

    /** A post's like count opens the farmers who liked it, as the server keeps them. */
    @Test
    fun likersOfAPostAreListed() {
        val app = RuntimeEnvironment.getApplication()
        val list = FarmerServer.startShared()!!.openScreenAs("9876543210", CommunityActivity::class.java, "CommunityHomeFragment")
        val question = "Gehun mein pehli sinchai kab karein? Buwai 10 November ko ki thi."
        idleUntil(5000) { list.shows(question) }
        assertTrue(list.shows(question))
        val rows = list.findViewById<ViewGroup>(R.id.recyclerView)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.withText(question) != null }
            .findViewById<View>(R.id.likeCount).performClick()
        // The like-count tap records an intent, and the likers screen is built from it.
        val likers = Robolectric.buildActivity(CommunityActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The three names must match the likers the server holds for this post.
        idleUntil(5000) { listOf("Sunita Devi", "Mohan Yadav", "Agri Expert Anjali").all { likers.shows(it) } }
        assertTrue(likers.texts(), listOf("Sunita Devi", "Mohan Yadav", "Agri Expert Anjali").all { likers.shows(it) })
    }

    /** A signed-in farmer replies to another farmer's comment from its menu: the reply starts, no sign-in screen. */
    @Test
    fun signedInFarmerRepliesToAComment() {
        val app = RuntimeEnvironment.getApplication()
        val list = FarmerServer.startShared()!!.openScreenAs("9876543210", CommunityActivity::class.java, "CommunityHomeFragment")
        val question = "Gehun mein pehli sinchai kab karein? Buwai 10 November ko ki thi."
        val rows = list.findViewById<ViewGroup>(R.id.recyclerView)
        idleUntil(5000) { list.shows(question) }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.withText(question) != null }
            .findViewById<View>(R.id.comments).performClick()
        val activity = Robolectric.buildActivity(CommunityActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val answer = "Buwai ke 21 din baad, CRI avastha par."
        idleUntil(5000) { activity.shows(answer) }
        var row = activity.window.decorView.withText(answer)!!
        // The search climbs from the answer's text view to the ancestor that holds the comment's
        // menu button.
        while (row.findViewById<View>(R.id.menu) == null) row = row.parent as View
        row.findViewById<View>(R.id.menu).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The menu's own listener is called with the reply item, as a tap on that item would call
        // it.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.reply))
        idleUntil(300)
        // A visible reply field shows that the reply has started.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.postReplyText).visibility)
    }
}
