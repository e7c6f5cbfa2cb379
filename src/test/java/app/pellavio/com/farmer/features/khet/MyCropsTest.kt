package app.pellavio.com.farmer.features.khet

import app.pellavio.com.farmer.features.FarmRun
import app.pellavio.com.farmer.features.khet.views.KhetActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.activity.MainActivity
import app.pellavio.com.farmer.features.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My crops: the farmer searches the server's crops, picks one and saves it; it becomes one of the farmer's crops on My crops. */
@RunWith(RobolectricTestRunner::class)
class MyCropsTest {

    @Test
    fun searchedCropIsSavedToTheProfile() {
        FarmRun.boot()
        AppPreferences(RuntimeEnvironment.getApplication()).language = "en"
        val token = FarmRun.signIn("9000000103")
        val khet = Robolectric.buildActivity(KhetActivity::class.java).setup().get()
        FarmRun.settle()
        (FarmRun.find(khet, "welreRaEditText") as android.widget.EditText).setText("must")
        FarmRun.settle()
        assertEquals(null, FarmRun.find(khet, "Wheat"))
        FarmRun.tap(khet, "Mustard")
        FarmRun.tap(khet, "Confirm")
        val crops = FarmRun.profile(token)["crops"].asJsonArray
        assertEquals(listOf(3), crops.map { it.asJsonObject["crop_id"].asInt })
        assertTrue(khet.isFinishing)
        // My crops on home lists the crop just added.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FarmRun.settle(3000)
        assertNotNull(home.texts(), FarmRun.find(home, "Mustard"))
    }
}
