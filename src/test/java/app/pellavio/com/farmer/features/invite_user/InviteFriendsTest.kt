/*
 * Builds a fake contacts provider with two rows, registers it under the contacts authority and
 * grants contact access before the invite screen opens. After continue is tapped, the test waits
 * until both contacts come back on screen. It then climbs from one contact's name to the row that
 * holds its invite button, taps that button and checks the toast that confirms an SMS invite. The
 * provider must be registered and the permission granted before the activity is built, or the
 * screen has no phone book to read.
 */
package app.pellavio.com.farmer.features.invite_user

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.invite_user.views.UserInviteActivity
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.features.texts
import android.view.View
import app.pellavio.com.farmer.features.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer
import server.signInThroughApp

/**
 * Invite friends: the phone book is synced to the server and its contacts come back to
 * invite; an invite by SMS (no WhatsApp on the phone) is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsTest {

    /** The device's phone book: a plain stand-in with two contacts. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * The caller's projection becomes the cursor's columns, and each row carries name then
         * number, so the query must ask for exactly two columns in that order. The selection and
         * sort arguments are ignored.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(p).apply {
                addRow(arrayOf("Suresh Patel", "9812345678"))
                addRow(arrayOf("Kamla Devi", "9812345679"))
            }
        /**
         * Writes are refused: insert gives no URI, and delete and update report zero rows changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun syncedContactsAreShownToInvite() {
        val app = RuntimeEnvironment.getApplication()
        FarmerServer.startShared()!!.signInThroughApp("9876543210")
        // Registering under ContactsContract.AUTHORITY makes contact queries from the app resolve
        // to PhoneBook.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = Robolectric.buildActivity(UserInviteActivity::class.java).setup().get()
        // Lets the screen's start-up work run before continue is tapped.
        idleUntil(1000)
        activity.findViewById<android.view.View>(R.id.continueBtn).performClick()
        idleUntil { activity.shows("Kamla Devi") }
        // The screen's texts are passed as the failure message, so a failed run shows what was on
        // screen.
        assertTrue(activity.texts(), activity.shows("Suresh Patel"))
        assertTrue(activity.shows("Kamla Devi"))

        var row = activity.window.decorView.withText("Suresh Patel")!!
        // findViewById searches a view's whole subtree, so this stops at the smallest ancestor
        // that contains an invite button. That is this contact's row, so the tap cannot land on
        // another contact's button.
        while (row.findViewById<View>(R.id.invite) == null) row = row.parent as View
        row.findViewById<View>(R.id.invite).performClick()
        // Any toast ends the wait; the next line checks that it is the SMS confirmation.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.invited_by_SMS), ShadowToast.getTextOfLatestToast())
    }
}
