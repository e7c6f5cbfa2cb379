package app.navigation

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.pellavio.com.farmer.features.quiz.views.QuizActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer

/** A tapped link of the app's own domain goes to the launcher, which hands it to home, which opens its screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Test
    fun linkReachesItsScreen() {
        val intent = open("https://farmer-webapp.company.example/QuizActivity/QuizFragment?id=3")
        assertEquals(QuizActivity::class.java.name, intent?.component?.className)
        assertEquals("QuizFragment", intent?.getStringExtra("fragment_tag"))
        assertEquals(3L, intent?.getLongExtra("id", 0))
    }

    /** A link whose tab is a name, not a number, still opens its screen. */
    @Test
    fun linkWithANamedTabReachesItsScreen() {
        val intent = open("https://farmer-webapp.company.example/QuizActivity/QuizFragment?id=3&tab=all")
        assertEquals(QuizActivity::class.java.name, intent?.component?.className)
        assertEquals(3L, intent?.getLongExtra("id", 0))
    }

    /** A crop planner link with a query of its own gets the language as one more parameter. */
    @Test
    fun plannerLinkWithAQueryGetsTheLanguageAsAParameter() {
        val intent = open("https://farmer-webapp.company.example/advisory/recommendation?crop=5")
        val language = AppPreferences(RuntimeEnvironment.getApplication()).language
        assertEquals("https://farmer-webapp.company.example/advisory/recommendation?crop=5&lang=$language", intent?.getStringExtra("link"))
    }

    /** Taps the link as a user does; the intent of the screen that the launcher and home open. */
    private fun open(link: String): Intent? {
        app.pellavio.com.farmer.database.forgetAppDatabase()
        FarmerServer.startShared()
        val app = RuntimeEnvironment.getApplication()
        AppPreferences(app).setOnboardingComplete(true)
        var intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent!!, 0)!!.activityInfo
        intent.component = ComponentName(target.packageName, target.name)
        repeat(2) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup()
            val end = System.currentTimeMillis() + 6000
            intent = null
            while (intent == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
                // A permission request has no screen of the app's own; the router's intent comes after it.
                intent = shadowOf(app).nextStartedActivity?.takeIf { it.component != null }
            }
        }
        return intent
    }
}
