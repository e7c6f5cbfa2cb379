/*
 * Handles incoming push messages and FCM token changes. onMessageReceived sends MoEngage payloads
 * to the MoEngage helper and builds every other message locally, but only when the notification
 * database has no entry for its id. onNewToken always saves the token, and for users who are not
 * guests it also starts trackers and posts device info. The nested listener handles MoEngage
 * notification clicks: it logs a campaign event, finds a deep link in the payload and dispatches
 * it. The lateinit fields must be set before onNewToken runs, or reading them throws
 * UninitializedPropertyAccessException.
 */
package app.pellavio.com.farmer.utilities

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.database.AppDatabase
import com.google.firebase.messaging.RemoteMessage
import com.moengage.pushbase.push.PushMessageListener
import com.moengage.pushbase.MoEPushHelper
import com.moengage.pushbase.model.action.NavigationAction
import com.moengage.firebase.MoEFireBaseHelper
import app.di.FarmerServiceProvider
import app.di.IdentityProvider
import app.di.RepositoryProvider
import app.di.UtilityProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import analytics.MixpanelUtils
import org.json.JSONArray
import org.json.JSONObject
import app.userinfo.repository.FarmerInfoRepository

class MyFirebaseMessagingService : HiltMessagingService() {

    lateinit var farmerInfoRepository: FarmerInfoRepository
    lateinit var appPreference: AppPreferences
    lateinit var mixpanelUtils: MixpanelUtils
    lateinit var deviceUtils: DeviceUtils
    lateinit var sessionUtils: TokenUtils


    /**
     * Holds no fields; each helper looks up its collaborator through EntryPointAccessors on the
     * application context at the moment it is called.
     */
    class PushNotificationListener : PushMessageListener() {


        /**
         * Tracks nothing when moe_campaign_id is absent; otherwise the event data carries the
         * single key campaignId.
         */
        private fun trackCampaignEvent(eventName: String, bundle: Bundle) {
            val id = bundle.getString("moe_campaign_id")
            if (id != null) {
                val eventData = hashMapOf("campaignId" to id)
                dagger.hilt.android.EntryPointAccessors.fromApplication(Farmer.instance.applicationContext, IdentityProvider::class.java)
                    .getIdentityStore()
                    .trackEvent(eventName, eventData)
            }
        }

        /**
         * Reached only after the caller has checked has("content"), so getString finds the key;
         * the text is shared through sendShareIntent with type TEXT.
         */
        private fun showTextInAppMessage(metaJson: JSONObject, activity: Activity) {
            val manager = dagger.hilt.android.EntryPointAccessors.fromApplication(Farmer.instance.applicationContext,
                FarmerServiceProvider::class.java).getFarmerService()
            val text = metaJson.getString("content")
            manager.sendShareIntent(activity, text, "TEXT")
        }

        private fun handleValueAction(metaJson: JSONObject, activity: Activity) {
            dagger.hilt.android.EntryPointAccessors.fromApplication(Farmer.instance.applicationContext, UtilityProvider::class.java)
                .utility.dialPhone(activity, metaJson.getString("value"))
        }

        /**
         * Returns a link to open, or an empty string when the action was handled here or nothing
         * was found. For a default action only the first entry of gcm_actions is read, and its
         * keys are checked in the order value, content, uri. For example, an entry with both value
         * and uri dials the number and returns an empty string. With no gcm_actions the deeplink
         * string is used. A non-default action uses the navigation URL of moe_navAction.
         */
        private fun resolveActionUrl(activity: Activity, payload: Bundle) : String {
            return if (payload.getBoolean("moe_isDefaultAction")) {
                val actions = payload.getString("gcm_actions")
                if (!actions.isNullOrEmpty()) {
                    val json = JSONArray(payload.getString("gcm_actions"))
                    val action = json.getJSONObject(0)
                    when {
                        action.has("value") -> {
                            handleValueAction(action, activity)
                            ""
                        }
                        action.has("content") -> {
                            showTextInAppMessage(action, activity)
                            ""
                        }
                        action.has("uri") -> action.getString("uri")
                        else -> ""
                    }
                } else {
                    payload.getString("deeplink") ?: ""
                }
            } else {
                // Casting to a nullable type makes a missing key give an empty string, but a value
                // of another type throws ClassCastException.
                val navAction = payload.get("moe_navAction") as NavigationAction?
                navAction?.navigationUrl ?: ""
            }
        }

        /**
         * The click is tracked before the link is resolved, so it is counted even when the action
         * is handled in place. The activity must be a FragmentActivity for the cast before
         * dispatch.
         */
        override fun onHandleRedirection(activity: Activity, payload: Bundle) {
            trackCampaignEvent("Notification Clicked", payload)
            val deepLink = resolveActionUrl(activity, payload)
            if (deepLink.isNotEmpty()) {
                dagger.hilt.android.EntryPointAccessors.fromApplication(Farmer.instance.applicationContext, RepositoryProvider::class.java)
                    .repository.dispatchDeepLink(Uri.parse(deepLink), activity as FragmentActivity)
            }
        }

        override fun onNotificationReceived(context: Context, payload: Bundle){
            trackCampaignEvent("Notification Received", payload)
            // Calls super after tracking so MoEngage's own handling still runs.
            super.onNotificationReceived(context, payload)
        }
    }


    /**
     * When the data has no notification_id, toString on the null value gives the text "null", and
     * that text is used as the lookup key.
     */
    private fun createNotification(message: RemoteMessage) {
        val db = AppDatabase.getDatabase(applicationContext)
        // Starts an unscoped IO coroutine so the database query stays off the calling thread;
        // nothing cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            val notificationId = db.notificationDao.getDataById(message.data["notification_id"].toString())

            // A push whose id is already stored shows nothing, so the same notification is not
            // shown twice.
            if(notificationId.isNullOrBlank()) {
                val nMessage = NotificationBuilder(
                    applicationContext,
                    message
                )
                nMessage.createNotification()
            }
        }
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val router = MoEPushHelper.getInstance()
        val payloadData = remoteMessage.data

        // Messages from MoEngage never reach createNotification; they go to the MoEngage helper
        // instead.
        if (router.isFromMoEngagePlatform(payloadData)) {
            MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, payloadData)
        } else {
            createNotification(remoteMessage)
        }
    }

    override fun onNewToken(fcmToken: String) {
        super.onNewToken(fcmToken)
        appPreference.setFcmToken(fcmToken)
        if(!sessionUtils.isGuestUser()){
            mixpanelUtils.initTrackers()
            sendFcmToken()
        }
    }

    private fun sendFcmToken() {
        CoroutineScope(Dispatchers.IO).launch {
            farmerInfoRepository.postDeviceInfo(deviceUtils.getDeviceInfo())
        }
    }
}
