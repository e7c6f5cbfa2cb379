package app.pellavio.com.farmer.features.notification.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotificationDao {

    @Query("DELETE FROM Notification WHERE  type =:type AND contentId=:contentId")
    fun updateContentId(type: String, contentId: Long)

    @Query("UPDATE Notification SET read=:read WHERE  notificationId =:notificationId")
    fun updateReadStatus(notificationId: String, read: Boolean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification(notification: Notification)

    @Query("SELECT * from Notification ORDER BY timeStamp DESC")
    fun getAllNotifications(): LiveData<List<Notification>>

    @Query("SELECT count(*) from Notification WHERE read =:read")
    fun getUnreadCount(read: Boolean): LiveData<Int>

    @Query("SELECT notificationId from Notification ORDER BY timeStamp DESC limit 1")
    fun getCurrentUserId(): String?

    @Query("SELECT notificationId from Notification WHERE  notificationId =:id ")
    fun getDataById(id: String): String?

    @Query("SELECT notificationId from Notification WHERE  notificationId IN(:ids)")
    fun findMissingIds(ids: List<String>): List<String>
}
