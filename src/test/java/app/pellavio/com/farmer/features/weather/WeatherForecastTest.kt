package app.pellavio.com.farmer.features.weather

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.weather.views.WeatherActivity
import app.pellavio.com.farmer.features.weather.views.WeatherFragmentSubcomponent
import app.pellavio.com.farmer.features.weather.views.WeatherHourlyFragment
import app.pellavio.com.farmer.features.weather.views.WeatherTodayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.FarmerServer
import server.openAppAs

/** Weather (job 15): the tabs screen shows today's weather, the hourly forecast and the alerts for the saved location from the server. */
@RunWith(RobolectricTestRunner::class)
class WeatherForecastTest {

    @Test
    fun todayHourlyAndAlertsForTheSavedLocation() {
        val app = RuntimeEnvironment.getApplication()
        FarmerServer.startShared()!!.openAppAs(app, "9876543210")
        val activity = Robolectric.buildActivity(WeatherActivity::class.java).setup().get()
        val tabs = { activity.supportFragmentManager.fragments.filterIsInstance<WeatherFragmentSubcomponent>().single().childFragmentManager.fragments }
        val today = { tabs().filterIsInstance<WeatherTodayFragment>().firstOrNull()?.view }
        val alerts = { today()?.findViewById<View>(R.id.alertsView)?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0 }
        idleUntil(10000) { today()?.findViewById<TextView>(R.id.temp)?.text?.isNotEmpty() == true && alerts() > 0 }

        assertEquals("24°", today()!!.findViewById<TextView>(R.id.temp).text.toString())
        assertEquals("Sunny", today()!!.findViewById<TextView>(R.id.wxPhrase).text.toString())
        assertTrue(alerts() > 0)
        val hourly = tabs().filterIsInstance<WeatherHourlyFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue((hourly.adapter?.itemCount ?: 0) > 0)
    }
}
