/*
 * Checks the weather screen for a saved place and language against the shared test server.
 * openWeather stores the place and language in AppPreferences and builds WeatherActivity. It then
 * waits until the child fragments of the single WeatherFragmentSubcomponent show today's
 * temperature and rows in both the hourly and the daily lists. It returns a lambda, so each later
 * read gets the fragments as they are at that moment. The tests compare shown values for two
 * places, one of them in Hindi, and check that alerts beyond the first page are all loaded.
 */
package app.pellavio.com.farmer.features.weather

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.shownTexts
import app.pellavio.com.farmer.features.weather.views.WeatherActivity
import app.pellavio.com.farmer.features.weather.views.WeatherDailyFragment
import app.pellavio.com.farmer.features.weather.views.WeatherFragmentSubcomponent
import app.pellavio.com.farmer.features.weather.views.WeatherHourlyFragment
import app.pellavio.com.farmer.features.weather.views.WeatherPostFragment
import app.pellavio.com.farmer.features.weather.views.WeatherTodayFragment
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.FarmerServer
import server.openAppAs

/** Weather: the tabs screen shows today's weather, the hourly and ten-day forecasts, the alerts and the posts for the saved place. */
@RunWith(RobolectricTestRunner::class)
class WeatherForecastTest {

    /** Opens weather at the place (lat,lng) in the language; gives the tabs' fragments once today's weather and every forecast row are shown. */
    private fun openWeather(latLng: String, language: String): () -> List<Fragment> {
        val app = RuntimeEnvironment.getApplication()
        FarmerServer.startShared()!!.openAppAs(app, "9876543210")
        // The place and language are set before the activity is built, so they are in place when
        // it starts.
        AppPreferences(app).apply { this.latLng = latLng; this.language = language }
        val activity = Robolectric.buildActivity(WeatherActivity::class.java).setup().get()
        // single() throws unless exactly one subcomponent fragment is attached, so a screen with
        // none or with two fails here and not later.
        val tabs = { activity.supportFragmentManager.fragments.filterIsInstance<WeatherFragmentSubcomponent>().single().childFragmentManager.fragments }
        val rows = { tab: Fragment -> tab.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 }
        // Both forecast tabs must be present and each must have rows; checking only the size of
        // the filter would pass while one list was still empty.
        idleUntil(10000) {
            tabs().filterIsInstance<WeatherTodayFragment>().firstOrNull()?.view?.findViewById<TextView>(R.id.temp)?.text?.isNotEmpty() == true &&
                tabs().filter { it is WeatherHourlyFragment || it is WeatherDailyFragment }.let { it.size == 2 && it.all { tab -> rows(tab) > 0 } }
        }
        // Together with the checks above, four tabs means today, hourly, daily and the posts tab
        // checked next.
        assertEquals(4, tabs().size)
        assertTrue(tabs().any { it is WeatherPostFragment && it.view != null })
        return tabs
    }

    private fun List<Fragment>.text(tab: Class<*>, id: Int, row: Int? = null): String {
        val view = first { tab.isInstance(it) }.requireView()
        // With no row index, the id is looked up across the whole tab. With an index, the lookup
        // is limited to that laid-out child of the tab's list, counted from the top.
        val parent = row?.let { view.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(it) } ?: view
        return parent.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun todayHourlyAndAlertsForTheSavedLocation() {
        val tabs = openWeather("26.12,85.39", "en")
        val today = { tabs().first { it is WeatherTodayFragment }.requireView() }
        val alerts = { today().findViewById<View>(R.id.alertsView).findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0 }
        idleUntil(5000) { alerts() > 0 }

        assertEquals("24°", tabs().text(WeatherTodayFragment::class.java, R.id.temp))
        assertEquals("Sunny", tabs().text(WeatherTodayFragment::class.java, R.id.wxPhrase))
        assertEquals("58%", tabs().text(WeatherTodayFragment::class.java, R.id.humidity))
        // every hour: a row an hour from the place's hourly lists, all of one length
        assertEquals(6, tabs().first { it is WeatherHourlyFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals("01:30 PM, Monday", tabs().text(WeatherHourlyFragment::class.java, R.id.day, 0))
        assertEquals("25°/10°", tabs().text(WeatherDailyFragment::class.java, R.id.temp, 0))
    }

    /** More alerts than a page (ten): once the first page is shown the list goes on to the server's next page, each alert once. */
    @Test
    fun alertsPastTheFirstPageAreLoaded() {
        val alerts = FarmerServer.startShared()!!.coll("weather_alerts")
        // Ten copies of the first stored alert get ids 100 to 109 and their own messages, so the
        // list runs past one page; messages keeps every text to expect.
        repeat(10) { n -> alerts.add(alerts[0].deepCopy().apply { addProperty("id", 100 + n); addProperty("message", "Frost on night $n") }) }
        val messages = alerts.map { it["message"].asString }
        val tabs = openWeather("26.12,85.39", "en")
        val shown = { shownTexts(tabs().first { it is WeatherTodayFragment }.requireView().findViewById(R.id.alertsView)).filter { it in messages } }
        idleUntil(8000) { shown().size >= 12 }
        // Comparing sorted lists catches an alert shown twice as well as one missing, since either
        // one changes the list.
        assertEquals(messages.sorted(), shown().sorted())
    }

    @Test
    fun theOtherPlaceInHindi() {
        val tabs = openWeather("25.32,82.97", "hi")
        assertEquals("22°", tabs().text(WeatherTodayFragment::class.java, R.id.temp))
        assertEquals("आंशिक बादल", tabs().text(WeatherTodayFragment::class.java, R.id.wxPhrase))
        assertEquals("आंशिक बादल", tabs().text(WeatherHourlyFragment::class.java, R.id.wxPhrase, 0))
    }
}
