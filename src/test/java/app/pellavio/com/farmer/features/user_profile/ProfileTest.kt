package app.pellavio.com.farmer.features.user_profile

import android.widget.EditText
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.user_profile.views.ProfileActivity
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

/** Profile (job 38): the farmer's profile from the server; a changed name is saved there. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun profileIsShownAndTheEditedNameSaved() {
        val server = FarmerServer.startShared()!!
        server.signInThroughApp("9876500003")
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val name = { activity.findViewById<EditText>(R.id.userName) }
        idleUntil { name()?.text?.toString() == "Agri Expert Anjali" }
        assertEquals("Agri Expert Anjali", name().text.toString())

        shadowOf(activity).clickMenuItem(R.id.changeName)
        name().setText("Anjali Kumari")
        shadowOf(activity).clickMenuItem(R.id.saveName)
        idleUntil { server.userWithPhone("9876500003")!!["full_name"].asString != "Agri Expert Anjali" }
        assertEquals("Anjali Kumari", server.userWithPhone("9876500003")!!["full_name"].asString)
    }
}
