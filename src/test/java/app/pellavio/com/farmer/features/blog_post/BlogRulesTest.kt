/*
 * Drives BlogActivity's BlogTagsFragment against the shared local FarmerServer with no farmer
 * signed in, and checks that a tap on like leads to the login screen.
 */
package app.pellavio.com.farmer.features.blog_post

import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.views.BlogActivity
import app.pellavio.com.farmer.features.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FarmerServer
import server.openScreenAs

/** Rules of the blogs: a signed-out farmer who likes a blog is asked to sign in first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BlogRulesTest {

    @Test
    fun signedOutLikeAsksForSignIn() {
        val app = RuntimeEnvironment.getApplication()
        // null stands where other tests pass a farmer's phone number, and the lambda adds the
        // extra id 1 to the intent that opens the screen.
        val screen = FarmerServer.startShared()!!.openScreenAs(null, BlogActivity::class.java, "BlogTagsFragment") { putExtra("id", 1L) }
            .findViewById<View>(R.id.frag_container)
        // The like button only counts once it is shown, because the blog loads from the server
        // after the screen opens; the next line asserts the same condition so a timeout fails
        // plainly.
        idleUntil(5000) { screen.findViewById<View>(R.id.like)?.isShown == true }
        assertTrue(screen.findViewById<View>(R.id.like)?.isShown == true)
        screen.findViewById<View>(R.id.like).performClick()
        // Nothing idles between the click and this check, so the login screen must be started
        // inside the click itself; nextStartedActivity pops that recorded intent, or gives null
        // and fails.
        assertEquals("app.pellavio.com.farmer.features.login.views.LoginActivity", shadowOf(app).nextStartedActivity?.component?.className)
    }
}
