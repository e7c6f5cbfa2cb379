/*
 * Robolectric tests against the shared local FarmerServer that check two refusals on the community
 * screens: a blank question on the ask screen gets an error, while a written one reaches the
 * server's post list; a like tapped with no farmer signed in starts the login screen. The question
 * test reads the server's posts over HTTP on server.port() and checks the result there, not on
 * screen.
 */
package app.pellavio.com.farmer.features.community

import android.view.View
import android.widget.EditText
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.community.views.CommunityActivity
import app.pellavio.com.farmer.features.idleUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FarmerServer
import server.openScreenAs

/** Rules of the community: the ask-a-question screen refuses a blank question; a signed-out like asks for sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CommunityRulesTest {

    @Test
    fun aBlankQuestionIsRefusedAndAWrittenOneIsPosted() {
        val server = FarmerServer.startShared()!!
        val activity = server.openScreenAs("9876543210", CommunityActivity::class.java, "CommunityCreatePostFragment")
        // Each call fetches the server's current post list, so the wait below sees the new post as
        // soon as it is stored.
        fun posts() = OkHttpClient().newCall(Request.Builder()
            .url("http://127.0.0.1:${server.port()}/api/getCommunityPosts?page=1&offset=50").build())
            .execute().use { it.body!!.string() }
        val description = activity.findViewById<EditText>(R.id.description)
        val post = activity.findViewById<View>(R.id.postQuestion)

        // Spaces alone count as blank, so the check ignores surrounding whitespace.
        description.setText("   ")
        post.performClick()
        // If no error is set, `?.toString()` gives null and the assertion fails.
        assertEquals(activity.getString(R.string.write_something), description.error?.toString())

        description.setText("Aloo ke patte peele kyon pad rahe hain?")
        post.performClick()
        idleUntil(5000) { "Aloo ke patte peele kyon pad rahe hain?" in posts() }
        assertTrue("Aloo ke patte peele kyon pad rahe hain?" in posts())
        // After a successful post the button is no longer clickable.
        assertFalse(post.isClickable)
    }

    @Test
    fun signedOutLikeAsksForSignIn() {
        val app = RuntimeEnvironment.getApplication()
        // null in place of a phone number opens the home fragment with no farmer signed in.
        val screen = FarmerServer.startShared()!!.openScreenAs(null, CommunityActivity::class.java, "CommunityHomeFragment").findViewById<View>(R.id.frag_container)
        idleUntil(5000) { screen.findViewById<View>(R.id.like)?.isShown == true }
        assertTrue(screen.findViewById<View>(R.id.like)?.isShown == true)
        screen.findViewById<View>(R.id.like).performClick()
        // The click and this check have no idling between them, so login must start inside the
        // click.
        assertEquals("app.pellavio.com.farmer.features.login.views.LoginActivity", shadowOf(app).nextStartedActivity?.component?.className)
    }
}
