package app.pellavio.com.farmer.features.language

import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.language.views.LanguageActivity
import app.pellavio.com.farmer.features.withText
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer
import server.signInThroughApp
import server.userWithPhone

/** Change language: the picked language is sent to the server, kept, and home opens again in it. */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageTest {

    @Test
    fun pickedLanguageReachesTheServerAndHomeReopens() {
        val app = RuntimeEnvironment.getApplication()
        val server = FarmerServer.startShared()!!
        // Signed in, with the user id the splash keeps from the profile and the language set before.
        server.signInThroughApp("9876500001").apply { userId = user!!.id; language = "hi" }
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        idleUntil { activity.window.decorView.withText("English") != null }
        (activity.window.decorView.withText("English")!!.parent.parent as android.view.View).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }

        assertEquals("en", server.userWithPhone("9876500001")!!["language_code"].asString)
        assertEquals("en", AppPreferences(app).language)
        assertEquals("app.pellavio.com.farmer.activity.MainActivity", shadowOf(app).nextStartedActivity.component?.className)
    }
}
