/*
 * Builds and posts one system notification from either a Firebase RemoteMessage or a stored
 * NotificationUndelivered record, then records it locally and in analytics. createNotification
 * reads title, description, type, payload and ids from whichever source is present. It then maps
 * the type to a numeric content id (parsed from the JSON payload with Gson, or random), an
 * optional image URL and, for weather, category values. It builds a launch Intent carrying a
 * Notification record, saves that record through NotificationDao on an IO coroutine and posts on
 * the "FarmerChannel" channel. Finally it sends a "Notification Received" analytics event; init
 * resolves every dependency first, so the lateinit fields are set before createNotification runs.
 */
package app.pellavio.com.farmer.utilities

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.MainActivity
import app.pellavio.com.farmer.activity.SplashScreenActivity
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.features.blog_post.data.BlogComments
import app.pellavio.com.farmer.features.charpai.data.CharchaDiscussion
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.news.data.News
import app.pellavio.com.farmer.features.notification.data.Notification
import app.pellavio.com.farmer.features.notification.data.NotificationDao
import app.pellavio.com.farmer.features.notification.data.NotificationUndelivered
import app.pellavio.com.farmer.features.order.data.POSOrder
import app.pellavio.com.farmer.features.soil_testing.data.SoilCardObservationData
import app.pellavio.com.farmer.features.ticket.data.Ticket
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.weather.data.WeatherData
import analytics.MixpanelUtils
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import app.di.AppDependencies
import extensions.createPendingIntent
import java.io.IOException
import java.net.URL
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import dagger.hilt.android.EntryPointAccessors
import app.text.format.TextSpanUtils

/**
 * Both sources are optional and message wins when non-null; if both are null, or undelivered has
 * no notificationId, createNotification still posts a notification with empty title and text.
 */
class NotificationBuilder(
    private val context: Context,
    private val message: RemoteMessage? = null,
    private val undelivered: NotificationUndelivered? = null,
) {

    init {
        // The lateinit fields assigned here are declared further down, but lateinit properties
        // have no initializers, so these assignments are not overwritten.
        initDependencies()
    }

    /**
     * Each read creates a fresh Random and yields a value in 0..999, so separate reads within one
     * createNotification call are independent and can differ or coincide.
     */
    private val randomId: Int
        get() {
            val random = Random()
            return try {
                random.nextInt(1000)
            } catch (e: Exception) {
                firebaseUtils.logException(e)
                random.nextInt(1000)
            }
        }


    /**
     * Returns the "farm_id" field of the JSON payload as a Long, or 0 when the key is absent; for
     * example {"farm_id": 42} gives 42. A null payload is parsed as an empty string.
     */
    private fun getFarmId(data: String?): Long {
        val jsonData = JSONObject(data.orEmpty())
        if (jsonData.has("farm_id")) {
            return jsonData.getLong("farm_id")
        }
        return 0
    }

    private lateinit var notificationDao: NotificationDao
    private lateinit var firebaseUtils: AnalyticsTracker
    /**
     * Resolves the Hilt entry point from the application context reached through Farmer.instance,
     * not from the constructor's context, and fills the four lateinit fields used by the other
     * methods.
     */
    private fun initDependencies() {
        val applicationContext = Farmer.instance.applicationContext
        val dependencies = EntryPointAccessors
            .fromApplication(applicationContext, AppDependencies::class.java)
        firebaseUtils = dependencies.getSessionManager()
        mixpanelUtils = dependencies.getIdentityStore()
        notificationDao = dependencies.getNotificationDao()
        sessionUtils = dependencies.getRepositoryHelper()
    }

    private lateinit var mixpanelUtils: MixpanelUtils
    /**
     * createNotification passes the stored record's type here, which is the screen value when the
     * incoming type was null.
     */
    private fun trackNotification(name: String?) {
        mixpanelUtils.trackEvent("Notification Received", hashMapOf(
            Pair("notificationName", name)
        ))
    }

    /**
     * createNotification fills category and subCategory from its channelId and track locals, which
     * only the WEATHER_FORECAST branch sets to non-empty values.
     */
    private fun trackWeatherNotification(name: String?, category: String?, subCategory: String?) {
        mixpanelUtils.trackEvent("Notification Received", hashMapOf(
            Pair("notificationName", name),
            Pair("notificationCategory", category),
            Pair("notificationSubCategory", subCategory),
        ))
    }

    /**
     * Runs in a fixed order: read the fields, derive the content id and image per type, build the
     * intent and record, save it, post the notification, then track it.
     */
    fun createNotification() {
        val description: String
        val title: String
        val type: String?
        val notificationId: String
        var data: String?
        var id: Long? = null
        val screen: String
        if (message != null) {
            // Prefers "content" over "description". Calling toString on a missing key gives the
            // text "null", while title falls back to an empty string instead.
            description =
                if (message.data["content"] != null)
                    (message.data["content"] as String?).toString()
                else
                    (message.data["description"] as String?).toString()
            title = (message.data["title"] as String?) ?: ""
            // A missing "data" key becomes the text "null", which Gson parses to a null object, so
            // the per-type ?: 0L fallbacks apply.
            data = (message.data["data"] as String?).toString()
            type = (message.data["type"] as String?)
            screen = (message.data["screen"] as String?).toString()
            // The optional server id must be numeric text; when present it overrides any id
            // derived below.
            id = (message.data["id"] as String?)?.toLong()
            notificationId = ((message.data["notification_id"] as String?).toString())
        } else {
            // The stored record is used only when its notificationId is non-null. On this path
            // screen is always empty and id stays null.
            val msg = undelivered?.takeIf { it.notificationId != null }?.data
            if (msg != null) {
                description = msg.description
                title = msg.title
                data = msg.data.toString()
                type = msg.type
                notificationId = undelivered?.notificationId!!
            } else {
                description = ""
                title = ""
                data = ""
                type = ""
                notificationId = ""
            }
            screen = ""
        }
        // music ends up as the fallback content id, channelId and track feed the weather analytics
        // properties, and a non-empty imgUrl switches on the big-picture style.
        var music = 0L
        var channelId = ""
        var track = ""
        var imgUrl = ""
        // A non-null value means the opened screen gets no content id
        var eventId: Long? = null
        // Types that refer to an entity parse the payload into its model and take the id, or 0
        // when parsing yields null. Types without one drop data, take a random id and set eventId
        // so the intent carries id 0. Example: TICKET_REPLY_ADVISORY with {"id":15} gives music 15
        // and an intent id of 15 when no server id was sent.
        if (type != null) {
            when (type) {
                "DUE_DATE_APPROACHING" -> {
                    music = randomId.toLong()
                    channelId = ""
                    track = ""
                    data = null
                    eventId = 0
                }

                "TICKET_REPLY_OUTPUT", "TICKET_REPLY_ADVISORY", "TICKET_REPLY_SUGGESTION", "TICKET_REPLY_SOIL_TESTING" -> {
                    val ticketId = Gson().fromJson(data, Ticket::class.java)?.id ?: 0L
                    music = ticketId
                    channelId = ""
                    track = ""
                }

                "POS_ORDER_DETAILS" -> {
                    val orderId = Gson().fromJson(data, POSOrder::class.java)?.id ?: 0L
                    music = orderId
                    channelId = ""
                    track = ""
                }


                "INBOX_MESSAGE_RECEIVED" -> {
                    music = randomId.toLong()
                    channelId = ""
                    track = ""
                    data = null
                    eventId = 0
                }

                "QUIZ_PARTICIPANT_NOTIFICATION" -> {
                    music = randomId.toLong()
                    channelId = ""
                    track = ""
                    data = null
                    eventId = 0
                }

                "QUIZ_WINNER_NOTIFICATION" -> {
                    music = randomId.toLong()
                    channelId = ""
                    track = ""
                    data = null
                    eventId = 0
                }

                "DAILY_QUIZ_NOTIFICATION" -> {
                    music = randomId.toLong()
                    channelId = ""
                    track = ""
                    data = null
                    eventId = 0
                }

                "SOIL_TESTING_RESULT" -> {
                    val soilId = Gson().fromJson(data, SoilCardObservationData::class.java)?.id
                    music = soilId ?: 0L
                    channelId = ""
                    track = ""
                }

                "CHARCHA_PUBLISHED", "COMMENT_CHARCHA" -> {
                    val discussionId = Gson().fromJson(data, CharchaDiscussion::class.java)?.id ?: 0L
                    music = discussionId
                    channelId = ""
                    track = ""
                }

                "COMMENT_ON_COMMUNITY_POST" -> {
                    val postId = Gson().fromJson(data, CommunityPost::class.java)?.id ?: 0L
                    music = postId
                    channelId = ""
                    track = ""
                }

                "USER_FOLLOW" -> {
                    val followId = Gson().fromJson(data, User::class.java)?.id ?: 0L
                    music = followId
                    channelId = ""
                    track = ""
                }

                "COMMUNITY_POST_FOLLOWING" -> {
                    val followingId = Gson().fromJson(data, CommunityPost::class.java)?.id ?: 0L
                    music = followingId
                    channelId = ""
                    track = ""
                }

                "COMMENT_ON_POST" -> {
                    val commentId = Gson().fromJson(data, Blog::class.java)?.id ?: 0L
                    music = commentId
                    channelId = ""
                    track = ""
                }

                "REPLY_ON_COMMENT" -> {
                    val replyId = Gson().fromJson(data, BlogComments::class.java)?.id ?: 0L
                    music = replyId
                    channelId = ""
                    track = ""
                }

                "LIKE_COMMUNITY_POST" -> {
                    val likeId = Gson().fromJson(data, CommunityPost::class.java)?.id ?: 0L
                    music = likeId
                    channelId = ""
                    track = ""
                }

                "LIKE_COMMUNITY_POST_TO_COMMENTER" -> {
                    val likeCommenterId =
                        Gson().fromJson(data, CommunityPost::class.java)?.id ?: 0L
                    music = likeCommenterId
                    channelId = ""
                    track = ""
                }

                "REPLY_ON_COMMUNITY_COMMENT" -> {
                    val replyCommentId = Gson().fromJson(data, CommunityPost::class.java)?.id ?: 0L
                    music = replyCommentId
                    channelId = ""
                    track = ""
                }

                "COMMUNITY_POST" -> {
                    val communityPostId = Gson().fromJson(data, CommunityPost::class.java)?.id ?: 0L
                    music = communityPostId
                    channelId = ""
                    track = ""
                }

                "COMMENT_COMMUNITY_POST_TO_LIKE_USER" -> {
                    val commentLikeId = Gson().fromJson(data, CommunityPost::class.java)?.id ?: 0L
                    music = commentLikeId
                    channelId = ""
                    track = ""
                }

                "SHARE_COMMUNITY_POST" -> {
                    val shareId = Gson().fromJson(data, CommunityPost::class.java)?.id ?: 0L
                    music = shareId
                    channelId = ""
                    track = ""
                }

                "NEW_BLOG_PUBLISHED" -> {
                    val blog = Gson().fromJson(data, Blog::class.java)
                    music = blog?.id ?: 0L
                    // Takes the first blog image when the list is non-empty, otherwise an empty
                    // string, which keeps the plain text style.
                    imgUrl = blog?.data?.images?.takeIf { it.isNotEmpty() }?.get(0).orEmpty()
                    channelId = ""
                    track = ""
                }

                "INSHORTS_NEWS" -> {
                    val news = Gson().fromJson(data, News::class.java)
                    music = news?.id ?: 0L
                    // The news image is used only when TextSpanUtils.isFalseValue does not flag
                    // it; otherwise the URL stays empty.
                    imgUrl =
                        if (!TextSpanUtils.isFalseValue(news?.image)) news?.image!! else ""
                    channelId = ""
                    track = ""
                }

                "REPORT_NOTIFICATION" -> {
                    val reportId = Gson().fromJson(data, Blog::class.java)?.id ?: 0L
                    music = reportId
                    channelId = ""
                    track = ""
                }

                "APP_UPDATE" -> {
                    music = randomId.toLong()
                    channelId = ""
                    track = ""
                    data = null
                    eventId = 0
                }

                "FARM_BIOTIC_STRESS" -> {
                    // The farm id is read with org.json rather than Gson, and a payload without
                    // "farm_id" leaves music at 0.
                    val farmId = getFarmId(data)
                    track = ""
                    channelId = ""
                    music = farmId
                }

                "PHONEBOOK_PRUNED" -> {
                    music = randomId.toLong()
                    channelId = ""
                    track = ""
                    data = null
                    eventId = 0
                }

                "CONNECTION_JOINED" -> {
                    val connectionId = Gson().fromJson(data, User::class.java)?.id ?: 0L
                    music = connectionId
                    channelId = ""
                    track = ""
                }

                "CONNECTION_FOUND" -> {
                    music = randomId.toLong()
                    channelId = ""
                    track = ""
                    data = null
                    eventId = 0
                }

                "WEATHER_FORECAST" -> {
                    // Always uses a random content id and sets eventId to 0. An empty payload
                    // skips parsing and leaves both analytics categories empty. Otherwise category
                    // goes to channelId, subCategory to track, and the image URL is taken unless
                    // flagged.
                    var navigate = true
                    music = randomId.toLong()
                    val weatherCategory: String?
                    val weatherSubCategory: String?

                    if (data.orEmpty().isEmpty()) {
                        navigate = false
                        channelId = ""
                        track = ""
                    }

                    if (navigate) {
                        val weatherData = Gson().fromJson(data, WeatherData::class.java)
                        imgUrl = if (!TextSpanUtils.isFalseValue(weatherData?.imageUrl))
                            weatherData?.imageUrl!!
                        else ""
                        weatherCategory = weatherData?.category ?: ""
                        weatherSubCategory = weatherData?.subCategory ?: ""
                        track = weatherSubCategory
                        channelId = weatherCategory
                    }
                    eventId = 0
                }

                "COUPON" -> {
                    music = randomId.toLong()
                    channelId = ""
                    track = ""
                    data = null
                    eventId = 0
                }

                "INSURANCE_ORDER" -> {
                    music = randomId.toLong()
                    channelId = ""
                    track = ""
                    data = null
                    eventId = 0
                }

                "INSURANCE_HOME" -> {
                    music = randomId.toLong()
                    channelId = ""
                    track = ""
                    data = null
                    eventId = 0
                }

                "KYC" -> {
                    music = randomId.toLong()
                    channelId = ""
                    track = ""
                    data = null
                    eventId = 0
                }
                else -> {
                    music = randomId.toLong()
                    channelId = ""
                    track = ""
                    data = null
                    eventId = 0
                }
            }
        }

        // With no type but a usable screen, the content id is random and the intent id becomes 0.
        // With neither, music stays 0 and eventId stays null, so the intent id is the server id or
        // 0.
        if (type == null && !TextSpanUtils.isFalseValue(screen)) {
            music = randomId.toLong()
            eventId = 0
        }

        // Example: a server id of "77" on a ticket payload with id 15 gives 77; without a server
        // id it gives 15.
        val notificationIdentifier = id ?: music

        // The launch target depends on needsTokenRefresh: MainActivity when it returns true,
        // SplashScreenActivity otherwise.
        val activityClass: Class<*> = if (sessionUtils.needsTokenRefresh("NotificationBuilder")) {
            MainActivity::class.java
        } else {
            SplashScreenActivity::class.java
        }

        val intent = Intent(context, activityClass)
        // The "big_image" flag is true whenever imgUrl has non-blank text, matching the choice of
        // big-picture style below.
        intent.putExtra(
            "big_image",
            imgUrl.isNotBlank()
        )

        if (eventId != null) {
            intent.putExtra("id", 0L)
        } else {
            intent.putExtra("id", notificationIdentifier)
        }

        // type and contentId are stored only when the incoming type is non-null, and data is
        // copied only when it is non-null. Without a type, the screen value is stored as the
        // record's type.
        val notificationContent = Notification().apply {
            timeStamp = DateUtils.formatNow()
            this.title = title
            this.description = description
            this.notificationId = notificationId
            if (type != null) {
                this.type = type
                contentId = notificationIdentifier
                if (data != null)
                    this.data = data
            } else {
                this.type = screen
            }
        }
        // The insert is fire-and-forget on a new IO scope, so the notification is posted without
        // waiting and the row may not exist yet when the user taps it.
        CoroutineScope(Dispatchers.IO).launch {
            notificationDao.insertNotification(notificationContent)
        }
        // The launched activity receives the same record that was queued for saving.
        intent.putExtra("notification_content", notificationContent)

        // One random value serves as both the PendingIntent request code and the notify id. A
        // fresh value per call keeps earlier notifications and their intents from being replaced,
        // though values in 0..999 can repeat.
        val notificationRequestCode = randomId
        // If the target activity is already in the task, activities above it are cleared before it
        // receives the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = intent.createPendingIntent(context, notificationRequestCode)
        val appName = context.getString(R.string.app_name)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26. Creating a channel that already exists
        // does not change its importance, so repeating this on every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("FarmerChannel", appName, importance)
            notificationManager.createNotificationChannel(channel)
        }
        val largeIcon =
            BitmapFactory.decodeResource(context.resources, R.drawable.dehaat_icon)
        // The channel id given here must match the one created above, or the notification is not
        // shown on API 26 and later.
        val notificationBuilder = NotificationCompat.Builder(context, "FarmerChannel")
            .setSmallIcon(R.drawable.ic_notification_dehaat)
            .setColorized(true)
            .setColor(ContextCompat.getColor(context, R.color.green_0B8040))
            .setLargeIcon(largeIcon).setContentTitle(title)
            .setContentText(description).setShowWhen(true)
            .setChannelId("FarmerChannel").setDefaults(android.app.Notification.DEFAULT_ALL)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setAutoCancel(true).setContentIntent(pendingIntent)
        // Without an image, BigTextStyle lets a long description expand. Otherwise loadImage
        // downloads the picture synchronously before build is called.
        if (TextSpanUtils.isFalseValue(imgUrl)) {
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle())
        } else {
            loadImage(notificationBuilder, imgUrl, title, description)
        }
        val notification = notificationBuilder.build()
        // Adds the auto-cancel flag to the built notification as well, alongside setAutoCancel.
        notification.flags = notification.flags or android.app.Notification.FLAG_AUTO_CANCEL
        // A failure to post is logged, and the analytics event below is still sent.
        try {
            notificationManager.notify(notificationRequestCode, notification)
        } catch (e: Exception) {
            firebaseUtils.logException(e)
        }
        // Weather notifications report their category and sub-category; every other type reports
        // only its name.
        if (notificationContent.type == "WEATHER_FORECAST")
            trackWeatherNotification(
                notificationContent.type,
                channelId,
                track,
            )
        else
            trackNotification(notificationContent.type)

    }

    private lateinit var sessionUtils: TokenUtils
    /**
     * Blocks the calling thread with runBlocking while the image is fetched and decoded on
     * Dispatchers.IO. On an IOException, or when the stream does not decode to a bitmap, the
     * builder's style is left unchanged. createNotification ignores the returned builder.
     */
    private fun loadImage(
        notificationBuilder: NotificationCompat.Builder?,
        imgUrl: String,
        title: String,
        description: String
    ): NotificationCompat.Builder? = runBlocking {
        val bitmap = withContext(Dispatchers.IO) {
            try {
                val urlObject = URL(imgUrl)
                urlObject.openStream().use { BitmapFactory.decodeStream(it) }
            } catch (i: IOException) {
                null
            }
        }
        if (bitmap != null) {
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            // When the notification is expanded, the big-picture title and summary replace the
            // regular title and text.
            bigPictureStyle.setBigContentTitle(title)
            bigPictureStyle.setSummaryText(description)
            bigPictureStyle.bigPicture(bitmap)
            notificationBuilder?.setStyle(bigPictureStyle)
        } else {
            null
        }
    }
}
