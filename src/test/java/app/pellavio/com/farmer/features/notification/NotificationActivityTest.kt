package app.pellavio.com.farmer.features.notification

import android.widget.TextView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.database.AppDatabase
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.notification.data.Notification
import app.pellavio.com.farmer.features.notification.views.NotificationActivity
import app.pellavio.com.farmer.features.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/** Job 43: the bell's list shows the notifications kept in Room, and counts the unread ones. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NotificationActivityTest {

    @Test
    fun keptNotificationsAreListedWithTheUnreadCount() {
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).notificationDao
        Executors.newSingleThreadExecutor().submit {
            dao.insertNotification(Notification("n1", "2026-12-14 09:30:00", "Mandi bhav badle", "Gehun 2425", type = "MANDI", isRead = true))
            dao.insertNotification(Notification("n2", "2026-12-15 06:00:00", "Naya jawab", "Aapke sawal par jawab aaya", type = "COMMENT"))
        }.get()
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val list = activity.findViewById<android.view.View>(R.id.notificationList)
        idleUntil(5000) { shownTexts(list).containsAll(listOf("Mandi bhav badle", "Naya jawab")) }
        assertTrue(shownTexts(list).containsAll(listOf("Mandi bhav badle", "Naya jawab")))
        assertEquals("1 unread", activity.findViewById<TextView>(R.id.notificationCount).text.toString())
    }
}
