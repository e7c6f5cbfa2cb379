/*
 * Robolectric tests for the bell's notification list and for the way a notification leads to a
 * screen. Notifications get in by one of three routes: rows inserted straight into the Room DAO,
 * the server's undelivered list posted through NotificationBuilder, or a RemoteMessage handed to
 * MyFirebaseMessagingService. A test then reads what the shadow NotificationManager posted and
 * replays its content intent into MainActivity. It drains the shadow application's queue of
 * started activities to find the screen that was forwarded to. Lists fill asynchronously, so each
 * check first waits with idleUntil and then asserts again, which makes a timeout fail with the
 * texts in the message.
 */
package app.pellavio.com.farmer.features.notification

import android.app.Activity
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import app.pellavio.com.farmer.activity.MainActivity
import app.pellavio.com.farmer.features.inbox.views.InboxActivity
import app.pellavio.com.farmer.features.notification.data.NotificationUndelivered
import app.pellavio.com.farmer.utilities.NotificationBuilder
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import server.FarmerServer
import server.openAppAs
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.database.AppDatabase
import app.pellavio.com.farmer.database.forgetAppDatabase
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.notification.data.Notification
import app.pellavio.com.farmer.features.notification.views.NotificationActivity
import app.pellavio.com.farmer.features.shownTexts
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.features.texts
import app.pellavio.com.farmer.features.blog_post.views.BlogActivity
import app.pellavio.com.farmer.features.community.views.CommunityActivity
import app.pellavio.com.farmer.utilities.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/** The bell's list shows the notifications kept in Room, and counts the unread ones. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NotificationActivityTest {

    @Test
    fun keptNotificationsAreListedWithTheUnreadCount() {
        // The inserts run on a single-thread executor because Room refuses queries on the main
        // thread unless the database allows them. The get() blocks until both rows are stored, so
        // the screen built afterwards reads them.
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).notificationDao
        Executors.newSingleThreadExecutor().submit {
            // This row is marked read, while the second keeps the default isRead. The "1 unread"
            // count asserted below expects exactly that second row to be the unread one.
            dao.insertNotification(Notification("n1", "2026-12-14 09:30:00", "Mandi bhav badle", "Gehun 2425", type = "MANDI", isRead = true))
            dao.insertNotification(Notification("n2", "2026-12-15 06:00:00", "Naya jawab", "Aapke sawal par jawab aaya", type = "COMMENT"))
        }.get()
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val list = activity.findViewById<android.view.View>(R.id.notificationList)
        // Waits up to 5000 ms for both titles to appear among the list's visible texts.
        idleUntil(5000) { shownTexts(list).containsAll(listOf("Mandi bhav badle", "Naya jawab")) }
        assertTrue(shownTexts(list).containsAll(listOf("Mandi bhav badle", "Naya jawab")))
        assertEquals("1 unread", activity.findViewById<TextView>(R.id.notificationCount).text.toString())
    }

    /**
     * The poll's answer (the server's notifications after the newest one the device
     * holds) is posted; a tap on it opens home, which hands it on to its screen, and so does a tap
     * on its row under the bell.
     */
    @Test
    fun aPostedNotificationOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        // startShared returns a nullable server, and !! stops the test at once if there is none.
        // openAppAs signs the app in with the phone number and supplies the bearer token used
        // below.
        val server = FarmerServer.startShared()!!
        val token = server.openAppAs(app, "9876543210").authToken
        val answer = OkHttpClient().newCall(Request.Builder().header("Authorization", "Bearer $token")
            .url("http://127.0.0.1:${server.port()}/api/getUndeliveredNotifications?token=fcm&language=101").build()).execute()
        // single() throws unless the server's answer holds exactly one undelivered notification
        // for this user.
        val undelivered = Gson().fromJson(answer.body!!.string(), Array<NotificationUndelivered>::class.java).single()
        assertEquals("Naya sandesh", undelivered.data?.title)
        // Posts a system notification built from the undelivered record, just as the app does with
        // a polled one.
        NotificationBuilder(app, undelivered = undelivered).createNotification()

        // Each call removes the next started intent from the shadow queue, so an activity is seen
        // only once. It returns null when the queue is empty.
        val opened = { shadowOf(app).nextStartedActivity?.component?.className }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        // savedIntent is the intent wrapped inside the notification's PendingIntent. Starting
        // MainActivity with it stands in for a tap in the tray.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup()
        // generateSequence keeps calling opened until it returns null. This collects every
        // activity MainActivity started, wherever InboxActivity falls in the chain. It also leaves
        // the queue empty, so the row tap below is the only start that opened() can see.
        val fromTray = generateSequence(opened).toList()
        assertTrue(fromTray.toString(), InboxActivity::class.java.name in fromTray)

        val bell = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val list = bell.findViewById<android.view.ViewGroup>(R.id.notificationList)
        idleUntil(5000) { "Naya sandesh" in shownTexts(list) }
        // Row 0 is taken to be the notification just posted.
        list.getChildAt(0).performClick()
        assertEquals(InboxActivity::class.java.name, opened())

        // a push on a comment opens its post, a new blog's push the blog (pushes reach the app through its messaging service)
        val messaging = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Uses the type as the title and the notification_id too, so the posted notification can
        // be found by its title extra. The content intent is replayed through MainActivity, the
        // last started intent for the expected screen is picked, and that screen is built from it
        // so the data's id reaches it. If no started activity matches, last throws.
        fun pushOpens(type: String, data: String, screen: Class<out Activity>): Activity {
            messaging.onMessageReceived(RemoteMessage(mapOf("type" to type, "title" to type, "notification_id" to type, "data" to data)))
            // The "android.title" extra holds the notification's title. lastOrNull picks the
            // newest one carrying this type.
            val shown = { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull { it.extras.getCharSequence("android.title")?.toString() == type } }
            idleUntil(5000) { shown() != null }
            Robolectric.buildActivity(MainActivity::class.java, shadowOf(shown()!!.contentIntent).savedIntent).setup()
            val next = generateSequence { shadowOf(app).nextStartedActivity }.last { it.component?.className == screen.name }
            return Robolectric.buildActivity(screen, next).setup().get()
        }
        // The data JSON carries the id of the community post whose text is expected on the opened
        // screen.
        val post = pushOpens("COMMENT_ON_COMMUNITY_POST", "{\"id\": 1}", CommunityActivity::class.java)
        idleUntil(5000) { post.shows("Gehun mein pehli sinchai kab karein? Buwai 10 November ko ki thi.") }
        assertTrue(post.texts(), post.shows("Gehun mein pehli sinchai kab karein? Buwai 10 November ko ki thi."))
        val blog = pushOpens("NEW_BLOG_PUBLISHED", "{\"id\": 5}", BlogActivity::class.java)
        idleUntil(5000) { blog.shows("Deworming calves and buffaloes") }
        assertTrue(blog.texts(), blog.shows("Deworming calves and buffaloes"))
    }

    /** A new blog's push whose data payload is missing is still shown. */
    @Test
    fun aPushWithoutDataIsShown() {
        val app = RuntimeEnvironment.getApplication()
        val messaging = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The map has no "data" key, so the service is handed a push with no payload at all.
        messaging.onMessageReceived(RemoteMessage(mapOf("type" to "NEW_BLOG_PUBLISHED", "title" to "Naya blog", "notification_id" to "no-data")))
        val shown = { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.any { it.extras.getCharSequence("android.title")?.toString() == "Naya blog" } }
        idleUntil(5000) { shown() }
        assertTrue(shown())
        // the pushed row stays out of the other tests' notification lists
        forgetAppDatabase()
    }
}
