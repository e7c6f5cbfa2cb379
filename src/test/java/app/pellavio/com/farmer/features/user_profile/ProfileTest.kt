/*
 * Exercises ProfileActivity against the shared test server. Each test signs in a farmer by phone
 * and opens the screen, sometimes with a fragment tag and a user id that pick the fragment shown.
 * One test edits the name through the options menu and reads the saved full_name back from the
 * server's user record. Others check the rating dialog and that a crop tile opens
 * CropProfileActivity with the crop's id. The longest test follows one farmer, unfollows another
 * from the following list and reopens the lists, reading results both from the screens and from
 * the server's followers and following arrays.
 */
package app.pellavio.com.farmer.features.user_profile

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.features.texts
import app.pellavio.com.farmer.features.withText
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import server.openScreenAs
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.user_profile.views.ProfileActivity
import app.pellavio.com.farmer.features.crop_profile.views.CropProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.FarmerServer
import server.signInThroughApp
import server.userWithPhone

/** Profile: the farmer's profile from the server; a changed name is saved there. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun profileIsShownAndTheEditedNameSaved() {
        val server = FarmerServer.startShared()!!
        server.signInThroughApp("9876500003")
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val name = { activity.findViewById<EditText>(R.id.userName) }
        // The name is filled only after the profile loads, so the wait is for the expected text,
        // not just for the field to exist.
        idleUntil { name()?.text?.toString() == "Agri Expert Anjali" }
        assertEquals("Agri Expert Anjali", name().text.toString())

        shadowOf(activity).clickMenuItem(R.id.changeName)
        name().setText("Anjali Kumari")
        shadowOf(activity).clickMenuItem(R.id.saveName)
        // The wait ends as soon as the stored name differs from the old one, and the assert then
        // checks that it is exactly the new text.
        idleUntil { server.userWithPhone("9876500003")!!["full_name"].asString != "Agri Expert Anjali" }
        assertEquals("Anjali Kumari", server.userWithPhone("9876500003")!!["full_name"].asString)
    }

    /** Settings tab: the rate-the-app row opens the rating dialog. */
    @Test
    fun rateAppRowOpensTheRatingDialog() {
        val activity = FarmerServer.startShared()!!.openScreenAs("9876543210", ProfileActivity::class.java)
        idleUntil { activity.findViewById<View>(R.id.rateDehaat) != null }
        activity.findViewById<View>(R.id.rateDehaat).performClick()
        assertNotNull(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ratingBar))
    }

    /** From the farmer's profile: a crop tile of the farmer's crops opens that crop's profile. */
    @Test
    fun aCropTileOpensItsCropProfile() {
        val server = FarmerServer.startShared()!!
        val app = RuntimeEnvironment.getApplication()
        val activity = server.openScreenAs("9876543210", ProfileActivity::class.java)
        idleUntil { activity.shows("धान") }
        var tile = activity.window.decorView.withText("धान")!!
        // The text view itself may not be clickable, so the walk climbs parents until one has a
        // click listener, and that view is taken as the tile.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CropProfileActivity::class.java.name, opened?.component?.className)
        // getLongExtra falls back to 0, so a missing id fails this check instead of passing.
        assertEquals(2L, opened.getLongExtra("id", 0))
    }

    /**
     * Another farmer's profile shows its counts, and a follow from it is kept; an unfollow
     * from the following list is kept too, and both lists show the change when opened again; the
     * suggested friends leave out the farmer himself.
     */
    @Test
    fun anotherFarmerIsFollowedAndAThirdUnfollowed() {
        val server = FarmerServer.startShared()!!
        val app = RuntimeEnvironment.getApplication()
        // The signed-in farmer opens the other-user fragment for user id 4.
        val anjali = server.openScreenAs("9876500002", ProfileActivity::class.java, "OtherUserProfileFragment") { putExtra("id", 4L) }
        val followers = { anjali.findViewById<TextView>(R.id.followersText)?.text?.toString() }
        idleUntil { followers() == "0" }
        assertEquals("0", followers())
        anjali.findViewById<View>(R.id.followFollowingButton).performClick()
        // The follow counts as kept once the followed farmer's followers array holds id 3, the id
        // of the signed-in farmer. The count on screen must then read 1.
        idleUntil { server.userWithPhone("9876500003")!!["followers"].asJsonArray.contains(JsonPrimitive(3)) }
        assertEquals("1", followers())

        // Each call builds a fresh ProfileActivity with a fragment tag and a user id, so every
        // list is loaded anew instead of being read from a screen already open.
        val list = { tag: String, id: Long -> Robolectric.buildActivity(ProfileActivity::class.java,
            Intent(app, ProfileActivity::class.java).putExtra("fragment_tag", tag).putExtra("id", id)).setup().get() }
        val name = server.userWithPhone("9876500003")!!["full_name"].asString
        val following = list("UserFollowingFragment", 3L)
        idleUntil { following.shows("Sunita Devi") && following.shows(name) }
        var row = following.window.decorView.withText("Sunita Devi")!!
        // Climbs from the name's text view to its userContainer row, so the follow button found
        // belongs to that row.
        while (row.id != R.id.userContainer) row = row.parent as View
        row.findViewById<View>(R.id.followStatus).performClick()
        // The unfollow confirmation is a fragment shown under the tag unfollow, and only its yes
        // button sends the change.
        idleUntil { following.supportFragmentManager.findFragmentByTag("unfollow") != null }
        following.supportFragmentManager.findFragmentByTag("unfollow")!!.requireView().findViewById<View>(R.id.yesBtn).performClick()
        // The unfollow counts as kept once the signed-in farmer's following array no longer holds
        // id 2.
        idleUntil { !server.userWithPhone("9876500002")!!["following"].asJsonArray.contains(JsonPrimitive(2)) }

        val again = list("UserFollowingFragment", 3L)
        idleUntil { again.shows(name) }
        assertTrue(again.texts(), again.shows(name))
        assertFalse(again.shows("Sunita Devi"))
        // The followers list of user 4 must now name the signed-in farmer, the same follow seen
        // from the other side.
        val hers = list("UserFollowersFragment", 4L)
        idleUntil { hers.shows("Mohan Yadav") }
        assertTrue(hers.texts(), hers.shows("Mohan Yadav"))

        // suggested friends: the other farmers, not the one who asks
        val suggested = list("AddFriendsFragment", 3L)
        idleUntil { suggested.shows("Sunita Devi") }
        assertTrue(suggested.texts(), suggested.shows("Sunita Devi"))
        assertFalse(suggested.texts(), suggested.shows("Mohan Yadav"))
    }
}
