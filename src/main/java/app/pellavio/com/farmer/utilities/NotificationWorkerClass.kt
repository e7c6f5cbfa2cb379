/*
 * Background job that asks the server for undelivered notifications and hands them on to be
 * retried. It reads an id from NotificationDao, requests notifications for the saved FCM token
 * with that id, drops those whose ids findMissingIds returns and passes the rest to
 * retryUndeliveredNotifications. doWork returns success at once. The fetch finishes later on an IO
 * coroutine and a Retrofit callback, so WorkManager never sees the outcome.
 */
package app.pellavio.com.farmer.utilities

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.pellavio.com.farmer.features.notification.data.NotificationDao
import app.pellavio.com.farmer.features.notification.data.NotificationUndelivered
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network2.FarmerRestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationWorkerClass(val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    lateinit var notificationDao: NotificationDao
    lateinit var nonCoreAppRestClient: FarmerRestClient
    lateinit var appPreference: AppPreferences
    lateinit var appUtilities: AppUtilities

    override fun doWork(): Result {
        CoroutineScope(Dispatchers.IO).launch {
            val maxNotificationId = notificationDao.getCurrentUserId()
            fetchUndeliveredFromServer(maxNotificationId)
        }

        return Result.success()
    }

    /**
     * Makes no request when no FCM token is saved. A blank id is sent as null instead of as the
     * blank text.
     */
    private fun fetchUndeliveredFromServer(maxNotificationId: String?) {
        if (appPreference.fcmToken.isNullOrBlank()) {
            return
        }
        val fcm = appPreference.fcmToken
        if (fcm != null) {
            var call: Call<ArrayList<NotificationUndelivered>> ? = null
            if(maxNotificationId.isNullOrBlank()){
                call = nonCoreAppRestClient.getNotificationsFromLocal(fcm, null)
            }
            else{
                call = nonCoreAppRestClient.getNotificationsFromLocal(fcm, maxNotificationId)
            }

            call?.enqueue(object : Callback<ArrayList<NotificationUndelivered>> {
                override fun onResponse(
                    call: Call<ArrayList<NotificationUndelivered>>,
                    response: Response<ArrayList<NotificationUndelivered>>
                ) {
                    // Only status 200 is processed. Other codes and transport failures end
                    // silently.
                    if (response.code() == 200) {
                        processFetchedNotifications(response.body())
                    }
                }

                override fun onFailure(
                    call: Call<ArrayList<NotificationUndelivered>>,
                    t: Throwable
                ) {
                    // faield request
                }
            })
        }
    }

    /**
     * Only non-null ids are sent to findMissingIds, and notifications whose id is in its result
     * are dropped. For example, ids a, b and c with b returned forward a and c. An empty result
     * forwards every notification unchanged.
     */
    private fun processFetchedNotifications(notifications: ArrayList<NotificationUndelivered>?) {
        if (notifications == null) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            val notificationIdList = arrayListOf<String>()
            for (notification in notifications) {
                notification.notificationId?.let { notificationIdList.add(it) }
            }

            val filteredNotifications = arrayListOf<NotificationUndelivered>()
            val discardedNotificationIds = notificationDao.findMissingIds(notificationIdList)
            if(discardedNotificationIds.isEmpty()){
                filteredNotifications.addAll(notifications)
            }
            else{
                for (notification in notifications) {
                    if (!discardedNotificationIds.contains(notification.notificationId)) {
                        filteredNotifications.add(notification)
                    }
                }
            }

            appUtilities.retryUndeliveredNotifications(appContext, filteredNotifications)
        }
    }
}
