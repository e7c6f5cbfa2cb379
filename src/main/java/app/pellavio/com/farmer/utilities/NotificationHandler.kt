package app.pellavio.com.farmer.utilities

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData
import app.navigation.RouteDefaults
import app.pellavio.com.farmer.features.notification.data.Notification
import app.pellavio.com.farmer.features.notification.data.NotificationDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Opens what a tapped notification (from the tray or the inbox) is about, and marks it read.
 * Typed notifications open their feature's screen with the content id as "id"; screen-only ones
 * carry the screen's tag as their type.
 */
class NotificationHandler(
    private val activityRouter: ActivityRouter,
    private val notificationDao: NotificationDao
) {

    fun handleNotification(notification: Notification, activity: FragmentActivity) {
        CoroutineScope(Dispatchers.IO).launch {
            notificationDao.updateReadStatus(notification.notificationId, true)
        }
        val target = screenFor(notification.type) ?: notification.type
        val extras = bundleOf("id" to notification.contentId, "data" to notification.data, "type" to notification.type)
        // Order history opens its shop orders unless told the list: a point-of-sale order's push names it
        if (notification.type == "POS_ORDER_DETAILS") extras.putString("fragment_tag", "POSOrderListFragment")
        // A community push opens its post, a new blog's push the blog, each by the content id
        if (target == RouteDefaults.COMMUNITY_ACTIVITY) extras.putString("fragment_tag", "CommunityPostDetailsFragment")
        if (notification.type == "NEW_BLOG_PUBLISHED") extras.putString("fragment_tag", "BlogDetailFragment")
        activityRouter.startTargetActivity(activity, ActivityTransactionData(target, extras))
    }

    private fun screenFor(type: String): String? = when (type) {
        "TICKET_REPLY_OUTPUT", "TICKET_REPLY_ADVISORY", "TICKET_REPLY_SUGGESTION" -> RouteDefaults.HELPLINE_ACTIVITY
        "TICKET_REPLY_SOIL_TESTING", "SOIL_TESTING_RESULT" -> RouteDefaults.SOIL_TESTING_ACTIVITY
        "POS_ORDER_DETAILS" -> RouteDefaults.ORDER_HISTORY_ACTIVITY
        "INBOX_MESSAGE_RECEIVED" -> RouteDefaults.INBOX_ACTIVITY
        "QUIZ_PARTICIPANT_NOTIFICATION", "QUIZ_WINNER_NOTIFICATION", "DAILY_QUIZ_NOTIFICATION" -> RouteDefaults.QUIZ_ACTIVITY
        "CHARCHA_PUBLISHED", "COMMENT_CHARCHA" -> RouteDefaults.CHARCHA_ACTIVITY
        "COMMENT_ON_COMMUNITY_POST", "COMMUNITY_POST_FOLLOWING", "COMMENT_ON_POST", "REPLY_ON_COMMENT",
        "LIKE_COMMUNITY_POST", "LIKE_COMMUNITY_POST_TO_COMMENTER", "REPLY_ON_COMMUNITY_COMMENT",
        "COMMUNITY_POST", "COMMENT_COMMUNITY_POST_TO_LIKE_USER", "SHARE_COMMUNITY_POST",
        "REPORT_NOTIFICATION" -> RouteDefaults.COMMUNITY_ACTIVITY
        "USER_FOLLOW" -> RouteDefaults.USER_PROFILE
        "NEW_BLOG_PUBLISHED" -> RouteDefaults.BLOG_POST_DETAILS_ACTIVITY
        "INSHORTS_NEWS" -> RouteDefaults.NEWS_ACTIVITY
        "FARM_BIOTIC_STRESS" -> RouteDefaults.FIELD_ACTIVITY
        "PHONEBOOK_PRUNED", "CONNECTION_JOINED", "CONNECTION_FOUND" -> RouteDefaults.FARMERS_ACTIVITY
        "WEATHER_FORECAST" -> RouteDefaults.WEATHER_ACTIVITY
        "COUPON" -> RouteDefaults.COUPONS_ACTIVITY
        "INSURANCE_ORDER", "INSURANCE_HOME" -> RouteDefaults.CROP_INSURANCE_ACTIVITY
        "KYC" -> RouteDefaults.DIGI_LOCKER_ACTIVITY
        "DUE_DATE_APPROACHING", "APP_UPDATE" -> RouteDefaults.MAIN_ACTIVITY
        else -> null
    }
}
