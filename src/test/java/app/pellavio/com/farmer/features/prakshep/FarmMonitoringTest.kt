package app.pellavio.com.farmer.features.prakshep

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.FarmRun
import app.pellavio.com.farmer.features.prakshep.views.PrakshepActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.android.gms.location.FusedLocationProviderClient
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import server.openScreenAs

/** Farm monitoring: the farmer's farms and a farm's stress report come from the server; the report's rating and its reason are sent back. */
@RunWith(RobolectricTestRunner::class)
class FarmMonitoringTest {

    @Test
    fun farmReportIsShownAndRated() {
        AppPreferences(RuntimeEnvironment.getApplication()).language = "en"
        val token = FarmRun.signIn("9876543210")
        val farms = Robolectric.buildActivity(PrakshepActivity::class.java).setup().get()
        FarmRun.settle()
        assertNotNull(FarmRun.find(farms, "Ghar ke paas wala khet"))
        FarmRun.tap(farms, "View report")
        assertNotNull(FarmRun.find(farms, "Stress seen in the north-east corner"))
        FarmRun.tap(farms, "Rate")
        // Submit takes no tap until a smiley is chosen.
        FarmRun.tap(farms, "Submit")
        assertFalse(FarmRun.get(token, "getFeedbackRating/1").has("rating"))
        // Unhappy asks for a reason: the server's reasons load, and Submit waits for one.
        FarmRun.tap(farms, "ivUnHappy")
        FarmRun.tap(farms, "Submit")
        assertFalse(FarmRun.get(token, "getFeedbackRating/1").has("rating"))
        FarmRun.tap(farms, "The report came late")
        FarmRun.tap(farms, "Submit")
        val rating = FarmRun.get(token, "getFeedbackRating/1")
        assertEquals(1, rating["rating"].asInt)
        assertEquals("The report came late", rating["data"].asJsonObject["reason"].asString)
    }

    /** A farm is enrolled (place, photo, name, then a crop tile picked) and listed with its crop. */
    @Test
    fun farmIsEnrolledWithItsCropAndListed() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        FusedLocationProviderClient.setMockLocation(26.13, 85.40)
        val farms = FarmRun.server.openScreenAs("9876543210", PrakshepActivity::class.java, language = "en")
        FarmRun.settle()
        FarmRun.tap(farms, "Add more farm")
        FarmRun.tap(farms, "Add farm", 3000)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        val photo = File(farms.cacheDir, "farm.jpg")
        ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        shadowOf(farms).receiveResult(shadowOf(farms).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("CAMERA_RESULT", arrayListOf(photo.path)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)) // the place is tagged once the fix's timer ends
        FarmRun.settle()
        farms.findViewById<EditText>(R.id.input).setText("Nahar ke paas wala khet")
        FarmRun.tap(farms, "Add farm")
        FarmRun.tap(farms, "Wheat")
        FarmRun.tap(farms, "Add farm", 3000)
        val farm = FarmRun.server.coll("farms").single { it["name"].asString == "Nahar ke paas wala khet" }
        assertEquals(1L, farm["crop"].asLong)
        val list = Robolectric.buildActivity(PrakshepActivity::class.java).setup().get()
        FarmRun.settle()
        assertNotNull(FarmRun.find(list, "Nahar ke paas wala khet"))
    }

    /** A farmer without farms starts on the service's home page with its "Add farm" button, not on an empty farm list. */
    @Test
    fun aFarmerWithoutFarmsStartsOnTheHomePage() {
        val farms = FarmRun.server.openScreenAs("9876500001", PrakshepActivity::class.java, language = "en")
        FarmRun.settle()
        assertNull(FarmRun.find(farms, "Add more farm"))
        assertNotNull(FarmRun.find(farms, "addFarmButton"))
    }
}
