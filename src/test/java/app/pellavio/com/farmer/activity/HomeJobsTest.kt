package app.pellavio.com.farmer.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galnetec.SearchTagsFragment
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.language.views.LanguageActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer

/** Home's toolbar and drawer, for an onboarded farmer who has not signed in, reached from the splash. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class HomeJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /** The next screen or outside action the app starts, past permission requests. */
    private fun started(): Intent? {
        var next: Intent? = null
        idle(4000) {
            next = shadowOf(app).nextStartedActivity?.takeIf { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
            next != null
        }
        return next
    }

    /** The splash loads master data and blog tags, then opens home, as at a start. */
    private fun home(): MainActivity {
        FarmerServer.startShared()
        AppPreferences(app).setOnboardingComplete(true)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val intent = started()!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun searchFindsTheServersTags() {
        home().findViewById<View>(R.id.searchButton).performClick()
        val intent = started()!!
        assertEquals(SearchActivity::class.java.name, intent.component?.className)
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        idle(1000)
        val fragment = search.supportFragmentManager.fragments.filterIsInstance<SearchTagsFragment>().single()
        fragment.onQueryTextChange("Soil")
        idle(1500)
        val list = fragment.requireView().findViewById<View>(R.id.allTagsSearchList).findViewById<RecyclerView>(R.id.recyclerView)
        val texts = (0 until list.childCount).flatMap { i -> texts(list.getChildAt(i)) }
        assertEquals(listOf("Soil health"), texts)
    }

    @Test
    fun drawerCallsTheExpertAndChangesLanguage() {
        val main = home()
        main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navigationView)
            .menu.performIdentifierAction(R.id.callExpert, 0)
        val call = started()!!
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:18001234567", call.dataString)
        main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navigationView)
            .menu.performIdentifierAction(R.id.changeLanguage, 0)
        assertEquals(LanguageActivity::class.java.name, started()?.component?.className)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
