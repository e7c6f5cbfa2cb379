/*
 * Sends each app analytics event to three sinks, Mixpanel, the EventTracker SDK and Firebase
 * Analytics, from one set of properties. trackEvent calls buildEventProperties to build a JSON
 * object, an EventProperties and a Bundle with the same keys, then hands one to each sink. User
 * name, phone, location and optional crop ids are read from AppPreferences on every call. Other
 * methods pass the stored FCM token to the push helpers, set the user id from the auth token, and
 * report an install or update once.
 */
package analytics

import android.content.Context
import android.os.Bundle
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.TokenUtils
import com.google.firebase.analytics.FirebaseAnalytics
import app.net.AppConfig
import com.mixpanel.android.mpmetrics.MixpanelAPI
import events.EventProperties
import events.EventQueue
import install.AppInstallType
import messaging.MessagingTokenHelper
import notification.PushTokenHelper
import org.json.JSONObject
import push.PushNotificationDisplayer
import tracking.EventTracker

class MixpanelUtils constructor(
    private val applicationContext: Context,
    private val appPreference: AppPreferences,
    private var sessionUtils: TokenUtils
) {

    /**
     * Mixpanel client for the project id held in string resources; tracking, identify and the
     * distinct id all go through it.
     */
    private var mixpanel: MixpanelAPI = MixpanelAPI.getInstance(
        applicationContext,
        applicationContext.getString(R.string.mixpanel_app_id)
    )

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)

    /**
     * Returns the same properties three ways, for Mixpanel, EventTracker and Firebase in that
     * order. Caller params are added last, so in the JSON and the Bundle a caller key such as
     * \$phone overwrites the stored value.
     */
    private fun buildEventProperties(
        params: Map<String, Any?>,
        includeCrops: Boolean
    ): Triple<JSONObject, EventProperties, Bundle> {
        val jsonProperties = JSONObject()
        val mixPanelAdditionalProperties = EventProperties()
        val firebaseBundle = Bundle()

        // Name and address fields are added only when needsTokenRefresh returns true for this tag,
        // and only if a user is stored. A null address still passes null for each location key to
        // all three builders.
        if (sessionUtils.needsTokenRefresh("MixpanelUtils")) {
            appPreference.user?.let {
                jsonProperties.apply {
                    put("\$name", it.fullName)
                }
                mixPanelAdditionalProperties.put("\$name", it.fullName)
                firebaseBundle.putString("\$name", it.fullName)
                it.address.apply {
                    jsonProperties.put("locationBlock", this?.block?.name)
                    mixPanelAdditionalProperties.put("locationBlock", this?.block?.name)
                    firebaseBundle.putString("locationBlock", this?.block?.name)

                    jsonProperties.put("locationDistrict", this?.district?.name)
                    mixPanelAdditionalProperties.put("locationDistrict", this?.district?.name)
                    firebaseBundle.putSerializable("locationDistrict", this?.district?.name)

                    jsonProperties.put("locationVillage", this?.village?.name)
                    mixPanelAdditionalProperties.put("locationVillage", this?.village?.name)
                    firebaseBundle.putString("locationVillage", this?.village?.name)

                    jsonProperties.put("locationState", this?.state?.name)
                    mixPanelAdditionalProperties.put("locationState", this?.state?.name)
                    firebaseBundle.putString("locationState", this?.state?.name)

                    jsonProperties.put("locationPin", this?.pincode)
                    mixPanelAdditionalProperties.put("locationPin", this?.pincode)
                    firebaseBundle.putString("locationPin", this?.pincode)
                }
            }
        }

        appPreference.mobile?.let {
            jsonProperties.apply {
                put("\$phone", it)
            }
            mixPanelAdditionalProperties.put("\$phone", it)
            firebaseBundle.putString("\$phone", it)
        }

        // latLng is stored as "lat,long": "12.97,77.59" gives locationLat "12.97" and locationLong
        // "77.59", both kept as strings.
        appPreference.latLng?.let { it ->
            it.split(",").let { arr ->
                jsonProperties.apply {
                    put("locationLat", arr[0])
                }
                mixPanelAdditionalProperties.put("locationLat", arr[0])
                firebaseBundle.putString("locationLat", arr[0])

                jsonProperties.put("locationLong", arr[1])
                mixPanelAdditionalProperties.put("locationLong", arr[1])
                firebaseBundle.putString("locationLong", arr[1])
            }
        }

        // Deleted crops are left out. The ids go into the caller's map itself when it can be
        // changed, so that map holds cropId after the call; a read-only map is copied.
        var allParams = params
        if (includeCrops) {
            val cropIds = ArrayList<Long>()
            // A user with crop 5 kept and crop 7 deleted yields cropId [5]. With no user stored,
            // the list is empty but is still added.
            appPreference.user?.crops?.forEach { crop ->
                if (!crop.deleted) {
                    cropIds.add(crop.crop_id)
                }
            }
            @Suppress("UNCHECKED_CAST")
            allParams = (params as? HashMap<String, Any?>)?.apply { put("cropId", cropIds) }
                ?: (params + ("cropId" to cropIds))
        }

        // Each caller entry goes to all three builders. Firebase gets only non-null values, and
        // only as strings, so 3 becomes "3" while the other two keep the original type.
        for ((key, value) in allParams) {
            jsonProperties.apply {
                put(key, value)
            }
            mixPanelAdditionalProperties.put(key, value)
            if (value != null) {
                firebaseBundle.putString(key, value.toString())
            }
        }

        return Triple(jsonProperties, mixPanelAdditionalProperties, firebaseBundle)
    }

    /**
     * User properties are set again before every event, so each logged event follows the current
     * mobile and language.
     */
    private fun logFirebaseEvent(screenName: String?, event: String, bundle: Bundle?) {
        // Set User Properties
        firebaseAnalytics.setUserProperty("Mobile", appPreference.mobile)
        firebaseAnalytics.setUserProperty("Language", appPreference.language)

        // screenName is added only when it is non-blank. With a null bundle it is skipped and the
        // event is logged without parameters.
        screenName?.let {
            if (it.isNotBlank()) {
                bundle?.putString("screenName", it)
            }
        }
        firebaseAnalytics.logEvent(event, bundle)
    }

    /**
     * Copies the stored name and mobile to EventTracker; each one is skipped when null.
     */
    private fun updateUserProfile() {
        appPreference.user?.fullName?.let {
            EventTracker.setUserName(applicationContext, it)
        }
        appPreference.mobile?.let {
            EventTracker.setMobile(applicationContext, it)
        }
    }

    /**
     * Builds the properties once and sends them to Mixpanel, EventTracker and Firebase in that
     * order. The profile update runs before the EventTracker event. The default map is a fresh
     * HashMap, so includeCrops adds cropId to it directly.
     */
    fun trackEvent(
        eventName: String,
        hashMap: Map<String, Any?> = HashMap<String, Any>(),
        screenName: String? = null,
        includeCrops: Boolean = false
    ) {
        val eventProperties = buildEventProperties(hashMap, includeCrops)
        mixpanel.track(eventName, eventProperties.first)
        updateUserProfile()
        EventTracker.trackEvent(applicationContext, eventName, eventProperties.second)
        logFirebaseEvent(screenName, eventName, eventProperties.third)
    }

    /**
     * Same as the main overload with every default: empty params, no screen name and no crops.
     */
    fun trackEvent(eventName: String) {
        trackEvent(
            eventName,
            HashMap(),
            screenName = null,
            includeCrops = false
        )
    }

    /**
     * Does nothing until an FCM token is stored; after that, the same token goes to all three push
     * helpers.
     */
    fun initTrackers() {
        appPreference.fcmToken?.let {
            PushNotificationDisplayer.getInstance().setPushToken(applicationContext, it)
            PushTokenHelper.getInstance().passPushToken(applicationContext, it)
            MessagingTokenHelper.getInstance().registerToken(applicationContext, it)
        }
    }

    /**
     * Decodes the user id from the auth token and makes it both the Mixpanel distinct id and the
     * people profile id. Nothing happens if the token or the id is null.
     */
    fun syncPushToken() {
        appPreference.authToken?.let {
            AppConfig.getUserId(it, "farmerapp")?.let { id ->
                mixpanel.identify(id)
                mixpanel.getPeople().identify(id)
            }
        }
    }

    /**
     * Same id lookup as syncPushToken, but the id is handed to EventTracker instead.
     */
    fun trackReferralSource() {
        appPreference.authToken?.let {
            AppConfig.getUserId(it, "farmerapp")?.let { id ->
                EventTracker.setUserId(applicationContext, id)
            }
        }
    }

    /**
     * Runs only while sentInstall is false. A first call with isExisting false reports INSTALL,
     * and one with isExisting true reports UPDATE. Both flags are then set, so later calls skip.
     */
    fun trackInstallOrUpdate() {
        if (!appPreference.sentInstall) {
            val appInstallType =
                if (appPreference.isExisting) AppInstallType.UPDATE else AppInstallType.INSTALL
            trackInstall(appInstallType)
            appPreference.isExisting = true
            appPreference.sentInstall = true
        }
    }

    private fun trackInstall(appInstallType: AppInstallType) {
        EventTracker.trackInstall(applicationContext, appInstallType)
    }

    fun trackDynamicLink(isInstall: Boolean, triple: Triple<String, String, String>) {
        val event = if (isInstall) "Dynamic Link App Install" else "Dynamic Link App Open"
        // The event is sent only when source, medium and campaign are all non-empty; otherwise
        // nothing is tracked.
        if (triple.first.isNotEmpty() &&
            triple.second.isNotEmpty() &&
            triple.third.isNotEmpty()
        ) {
            // log event in mixpanel
            trackEvent(
                event,
                hashMapOf<String, Any>(
                    "utmSource" to triple.first,
                    "utmMedium" to triple.second,
                    "utmCampaign" to triple.third
                )
            )
        }
    }

    /**
     * syncPushToken runs first so the people profile is identified before the properties are set
     * on it.
     */
    fun registerSuperProperties(jsonObject: JSONObject) {
        syncPushToken()
        mixpanel.getPeople().set(jsonObject)
    }

    fun getMixpanelId(): String = mixpanel.getDistinctId()

    /**
     * Flushes only the EventQueue; the Mixpanel queue is not flushed here.
     */
    fun flushEvents() {
        EventQueue.flush(applicationContext)
    }
}
