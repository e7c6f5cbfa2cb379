package app.pellavio.com.farmer.features.land_unit

import android.widget.EditText
import app.pellavio.com.farmer.features.FarmRun
import app.pellavio.com.farmer.features.land_unit.views.LandActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Land details: a farmer the seed keeps no profile record for (Kamla) enters the land area, picks a unit from the server's list and saves it to the profile. */
@RunWith(RobolectricTestRunner::class)
class LandDetailsTest {

    @Test
    fun landAreaAndUnitAreSavedOnTheServer() {
        FarmRun.boot()
        val token = FarmRun.signIn("9876500005") // Kamla: no profile record in the seed
        FarmRun.keepUser(token)
        val screen = Robolectric.buildActivity(LandActivity::class.java).setup()
        val land = screen.get()
        FarmRun.settle()
        (FarmRun.find(land, "tLand") as EditText).setText("3.5")
        FarmRun.tap(land, "Save data")
        val me = FarmRun.profile(token)
        assertEquals(3.5, me["total_leased_land"].asDouble, 0.001)
        assertEquals(2, me["total_leased_land_unit"].asInt)
        assertEquals(3.5, me["profile"].asJsonObject["total_leased_land"].asDouble, 0.001)
        assertTrue(land.isFinishing)
        // closed as Android closes a finished screen, so its unit list stops following the
        // database that later tests fill again
        screen.pause().stop().destroy()
    }

    /** An area of five whole digits, typed key by key, still takes its decimal point and decimal. */
    @Test
    fun fiveDigitAreaTypedKeyByKeyKeepsItsDecimals() {
        FarmRun.boot()
        FarmRun.keepUser(FarmRun.signIn("9876500005"))
        val screen = Robolectric.buildActivity(LandActivity::class.java).setup()
        FarmRun.settle()
        val area = FarmRun.find(screen.get(), "tLand") as EditText
        "12345.5".forEach { area.text.append(it) }
        assertEquals("12345.5", area.text.toString())
        screen.pause().stop().destroy()
    }

    @Test
    fun marathiFarmersKeptLandIsSavedUnchanged() {
        FarmRun.boot()
        AppPreferences(RuntimeEnvironment.getApplication()).language = "mr"
        val token = FarmRun.signIn("9876543210")
        FarmRun.keepUser(token)
        val screen = Robolectric.buildActivity(LandActivity::class.java).setup()
        FarmRun.settle()
        FarmRun.tap(screen.get(), "action")
        assertEquals(2.5, FarmRun.profile(token)["total_leased_land"].asDouble, 0.001)
        screen.pause().stop().destroy()
    }
}
