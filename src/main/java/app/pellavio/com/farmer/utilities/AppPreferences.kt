/*
 * Keeps app settings and session state in one private SharedPreferences file, behind typed
 * properties and getter/setter pairs that each map to a fixed key. Every write goes through a
 * write helper that opens an editor and applies it, and every read hands its default straight to
 * SharedPreferences. Structured values such as the user, recent searches, coach-mark counts,
 * stories, feed order, banner and header backgrounds are turned into JSON with Gson on save and
 * parsed again on every read, so each read returns a fresh object that must be saved back to
 * persist changes. Several String getters fall back to bundled string resources, markScreenVisited
 * and the skip-navigation flag change stored state while reading, and clearAll wipes every key at
 * once, tokens and the saved user included.
 */
package app.pellavio.com.farmer.utilities

import android.content.Context
import android.content.SharedPreferences

import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.FeedOrderData
import app.pellavio.com.farmer.features.garrolio.data.PlaceDataModel
import app.pellavio.com.farmer.features.stories.data.MoeFestiveHeaderData
import app.pellavio.com.farmer.features.stories.data.StoriesItem
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.rest.response.HomeBanner

import app.net.TokenInfo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.HashMap
import java.util.LinkedHashSet

/**
 * context is kept for the whole object's life because several getters read string resources from
 * it as their defaults, not only to open the file.
 */
class AppPreferences(private val context: Context) {

    /**
     * These key strings are what is stored on the device; renaming one leaves earlier saved values
     * under the old key, where no getter reads them.
     */
    private val KEY_RECENT_SEARCHES: String = "RecentSearches"
    private val KEY_USER: String = "User"
    private val KEY_FEED_ORDER_DATA = "FeedOrderData"
    private val KEY_REFERRER_BANNER = "ReferrerBanner"
    private val KEY_CUSTOM_HOME_HEADER_BG_DATA = "CustomHomeHeaderBgData"
    private val KEY_CUSTOM_GARROLIO_HEADER_BG_DATA = "CustomGarrolioHeaderBgData"


    // Shared pref file name
    private val PREFERENCES_NAME = "DeHaatPreferences"

    // Shared Pref mode
    private val PRIVATE_MODE = 0

    private val preferences: SharedPreferences =
        context.getSharedPreferences(
            PREFERENCES_NAME,
            PRIVATE_MODE
        )

    private fun writeFloat(key: String, value: Float) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        val edit = preferences.edit()
        edit.putFloat(key, value)
        edit.apply()
    }

    private fun writeRecentSearches2(recentSearches: LinkedHashSet<PlaceDataModel>?) {
        val gson = Gson()
        // A null set is passed on as a null string, which SharedPreferences treats as removing the
        // key; readRecentSearches then returns an empty set.
        writeString(KEY_RECENT_SEARCHES, recentSearches?.let { gson.toJson(it) })
    }

    private fun readRecentSearches(): LinkedHashSet<PlaceDataModel>? {
        val gson = Gson()
        val json = readString(KEY_RECENT_SEARCHES, null)
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // PlaceDataModel items instead of generic maps.
        val type = object : TypeToken<LinkedHashSet<PlaceDataModel>>() {}.type
        // A missing key gives a new empty LinkedHashSet rather than null.
        return if (json != null) gson.fromJson(json, type) else linkedSetOf()
    }

    private fun readCoachMarkData(): HashMap<String, Int> {
        val gson = Gson()
        // The key is a literal here and in writeCoachMarkData; both must keep the same spelling or
        // the counts are lost.
        val json = readString("CoachMarkData", null)
        val type = object : TypeToken<HashMap<String, Int>>() {}.type
        return if (json != null) gson.fromJson(json, type) else hashMapOf()
    }

    private fun writeCoachMarkData(map: HashMap<String, Int>) {
        val gson = Gson()
        val json = gson.toJson(map)
        writeString("CoachMarkData", json)
    }

    private fun writeInt(key: String, value: Int) {
        val edit = preferences.edit()
        edit.putInt(key, value)
        edit.apply()
    }

    private fun writeLong(key: String, value: Long) {
        val edit = preferences.edit()
        edit.putLong(key, value)
        edit.apply()
    }

    /**
     * Passing null to putString removes the key, so every nullable setter that routes here deletes
     * its entry when set to null.
     */
    private fun writeString(key: String, value: String?) {
        val edit = preferences.edit()
        edit.putString(key, value)
        edit.apply()
    }

    private fun writeBoolean(key: String, value: Boolean) {
        val edit = preferences.edit()
        edit.putBoolean(key, value)
        edit.apply()
    }

    private fun readFloat(key: String, value: Float): Float {
        return preferences.getFloat(key, value)
    }

    private fun readInt(key: String, value: Int): Int {
        return preferences.getInt(key, value)
    }

    private fun readLong(key: String, value: Long): Long {
        return preferences.getLong(key, value)
    }

    private fun readBoolean(key: String, value: Boolean): Boolean {
        return preferences.getBoolean(key, value)
    }

    private fun readString(key: String, value: String?): String? {
        // The second argument is only the fallback for an absent key; a stored value always wins.
        return preferences.getString(key, value)
    }

    private fun writeUser(user: User?) {
        val gson = Gson()
        // Setting user to null removes the stored JSON, after which readUser returns null.
        writeString(KEY_USER, user?.let { gson.toJson(it) })
    }

    private fun readUser(): User? {
        val gson = Gson()
        val json = readString(KEY_USER, null)
        // The stored JSON is parsed again on every access, so each read of user yields a new
        // object.
        return json?.let { gson.fromJson(it, User::class.java) }
    }

    fun clearAll() {
        val edit = preferences.edit()
        edit.clear()
        // commit() writes synchronously before returning, unlike the apply() used by every write
        // helper; its boolean result is ignored.
        edit.commit()
    }

    var latLng: String?
        get() = readString("LatLng", null)
        set(value) = writeString("LatLng", value)

    /**
     * Unset numeric keys read as 0 here, so 0 cannot be told apart from a never-saved id.
     */
    var communityVillageId: Long
        get() = readLong("CommunityVillageId", 0)
        set(value) = writeLong("CommunityVillageId", value)


    /**
     * Unlike latLng, an unset language reads as an empty string, not null.
     */
    var language: String?
        get() = readString("Language", "")
        set(value) = writeString("Language", value)


    var communityVillageName: String?
        get() = readString("CommunityVillageName", null)
        set(value) = writeString("CommunityVillageName", value)

    var noItemExist: Long
        get() = readLong("NoItemExist", 0)
        set(value) = writeLong("NoItemExist", value)

    /**
     * An unset vendor reads as -1, unlike the other Long keys that default to 0.
     */
    var cartVendorId: Long
        get() = readLong("CartVendorId", -1)
        set(value) = writeLong("CartVendorId", value)


    /**
     * Reads the same key that setGarrolioAvailable writes.
     */
    fun isGarrolioEnabled(): Boolean = readBoolean("GarrolioAvailable", false)

    fun setGarrolioAvailable(value: Boolean) =
        writeBoolean("GarrolioAvailable", value)

    /** The farm shop counts as visited unless onboarding asked to open it and nothing skipped that. */
    fun hasVisitedFarmShop(): Boolean = !autoNavigateToGarroLio || skipAutoNavigateToGarroLio

    /**
     * Same stored value as the cartVendorId property.
     */
    fun setCartId(value: Long) {
        cartVendorId = value
    }

    /**
     * Returns clientId, which is never null because its getter falls back to a literal.
     */
    fun getAppType(): String = clientId

    fun getPhoneNumber(): String? = mobile

    /**
     * Null when no user is saved or the saved user has no phone number.
     */
    fun getAlternatePhoneNumber(): String? = user?.phoneNumber

    /**
     * Reads the Garrolio header key, not the home header key.
     */
    fun getFestiveHeaderData(): MoeFestiveHeaderData? = getCustomGarrolioHeaderBgData()

    fun setPendingDeepLink(value: String?) =
        writeString("PendingDeepLink", value)

    fun setPendingDeepLinkExtras(value: String?) =
        writeString("PendingDeepLinkExtras", value)

    /**
     * A null list removes the key; a non-null one is stored as a JSON array.
     */
    fun saveLatestStories(stories: List<StoriesItem>?) =
        writeString("LatestStories", stories?.let { Gson().toJson(it) })

    fun setPolicyEnrolled(value: Boolean) =
        writeBoolean("PolicyEnrolled", value)

    fun setProductAddedOrSelected(value: Boolean) =
        writeBoolean("ProductAddedOrSelected", value)

    fun setPermissionsGranted(value: Boolean) =
        writeBoolean("PermissionsGranted", value)

    /**
     * Writes the same key as setPermissionsGranted.
     */
    fun setPermissionGranted(value: Boolean) = setPermissionsGranted(value)

    fun setNameScreenPending(value: Boolean) =
        writeBoolean("NameScreenPending", value)

    /**
     * Stored under its own key, separate from userId.
     */
    var cachedUserId: Long
        get() = readLong("CachedUserId", 0)
        set(value) = writeLong("CachedUserId", value)

    /** Records that the blog is gone from the server, as a flag of its own per blog id. */
    fun markBlogRemoved(blogId: Long) = writeBoolean("RemovedBlog$blogId", true)

    var ratingThankYouDate: String?
        get() = readString("RatingThankYouDate", null)
        set(value) = writeString("RatingThankYouDate", value)

    /** Records a visit to the screen and tells whether it had been visited before. */
    fun markScreenVisited(screenName: String): Boolean {
        // For screenName "Home" the key is "VisitedHome": the first call finds false, stores true
        // and returns false; every later call returns true without writing.
        val key = "Visited$screenName"
        val visited = readBoolean(key, false)
        if (!visited) writeBoolean(key, true)
        return visited
    }

    /**
     * Read together with skipAutoNavigateToGarroLio in hasVisitedFarmShop.
     */
    var autoNavigateToGarroLio: Boolean
        get() = readBoolean("AutoNavigateToGarroLio", false)
        set(value) = writeBoolean("AutoNavigateToGarroLio", value)

    // Reading the flag consumes it: once true is returned, it is reset to false
    var skipAutoNavigateToGarroLio: Boolean
        get() {
            // In hasVisitedFarmShop the || short-circuits, so this getter, and the reset it
            // performs, runs only when autoNavigateToGarroLio is true.
            val skip = readBoolean("SkipAutoNavigateToGarroLio", false)
            if (skip) {
                writeBoolean("SkipAutoNavigateToGarroLio", false)
            }
            return skip
        }
        set(value) = writeBoolean("SkipAutoNavigateToGarroLio", value)


    var cropsLastUpdatedAt: Long
        get() = readLong("CropsLastUpdatedAt", 0)
        set(value) = writeLong("CropsLastUpdatedAt", value)

    var sessionId: String?
        get() = readString("SessionId", "")
        set(value) = writeString("SessionId", value)

    /**
     * No setter in this class writes TollFree, so the literal default is returned until that key
     * is stored.
     */
    val tollFree: String?
        get() = readString("TollFree", "18001234567")


    var whatsappStatus: Boolean
        get() = readBoolean("WhatsappStatus", false)
        set(value) = writeBoolean("WhatsappStatus", value)

    var whatsappCheck: String?
        get() = readString("WhatsappCheck", "")
        set(value) = writeString("WhatsappCheck", value)

    var mobile: String?
        get() = readString("Mobile", null)
        set(value) = writeString("Mobile", value)

    var isExisting: Boolean
        get() = readBoolean("Existing", false)
        set(value) = writeBoolean("Existing", value)

    var authToken: String?
        get() = readString("AuthToken", null)
        set(value) = writeString("AuthToken", value)

    /**
     * Each get parses stored JSON and each set re-serializes the whole user.
     */
    var user: User?
        get() = readUser()
        set(user) = writeUser(user)

    var sessionCount: Int
        get() = readInt("SessionCount", 0)
        set(value) = writeInt("SessionCount", value)

    var instruction: Boolean
        get() = readBoolean("IsInstructionShown", false)
        set(value) = writeBoolean("IsInstructionShown", value)

    var distance: Long
        get() = readLong("Distance", 10)
        set(value) = writeLong("Distance", value)

    var currentVersion: Long
        get() = readLong("CurrentVersion", 0)
        set(value) = writeLong("CurrentVersion", value)

    var minSupportedVersion: Long
        get() = readLong("MinSupportedVersion", 0)
        set(value) = writeLong("MinSupportedVersion", value)

    var garrolioMinSupportedVersion: Long
        get() = readLong("GarrolioMinSupportedVersion", 0)
        set(value) = writeLong("GarrolioMinSupportedVersion", value)

    var maxDaysForImmediateUpdate: Long
        get() = readLong("MaxDaysForImmediateUpdate", 0)
        set(value) = writeLong("MaxDaysForImmediateUpdate", value)

    /**
     * Defaults to 30 * 60 = 1800 when nothing is stored.
     */
    var remoteConfigFetchInterval: Long
        get() = readLong("RemoteConfigFetchInterval", 30 * 60)
        set(value) = writeLong("RemoteConfigFetchInterval", value)

    /**
     * The resource value is used both as the read default and, through ?:, whenever the read
     * yields null, so this getter never returns null although the type allows it.
     */
    var bucket: String?
        get() = readString("Bucket", context.getString(R.string.bucket))
            ?: context.getString(R.string.bucket)
        set(value) = writeString("Bucket", value)

    var sentInstall: Boolean
        get() = readBoolean("SentInstall", false)
        set(value) = writeBoolean("SentInstall", value)

    var userId: Long
        get() = readLong("UserId", 0)
        set(value) = writeLong("UserId", value)

    /**
     * Same double fallback to the bundled resource, which lets the property be a non-null String.
     */
    var baseUrl: String
        get() = readString("BaseUrl", context.resources.getString(R.string.core_url))
            ?: context.resources.getString(R.string.core_url)
        set(value) = writeString("BaseUrl", value)

    var weatherFeedBackSubmitted: Boolean
        get() = readBoolean("WeatherFeedBackSubmitted", false)
        set(value) = writeBoolean("WeatherFeedBackSubmitted", value)

    val weatherFeedBackTime: String?
        get() = readString("WeatherFeedBackTime", "")

    fun setWeatherFeedBackTime(value: String?) =
        writeString("WeatherFeedBackTime", value)

    val fcmToken: String?
        get() = readString("FcmToken", null)

    fun setFcmToken(value: String?) =
        writeString("FcmToken", value)

    val fcmTokenUpdatedAt: Long
        get() = readLong("FcmTokenUpdatedAt", 0)

    fun setFcmTokenUpdatedAt(value: Long) =
        writeLong("FcmTokenUpdatedAt", value)

    /**
     * Read-only here; an unset port reads as 0.
     */
    val corePort: Int
        get() = readInt("CorePort", 0)

    var isWeatherViewed: Boolean
        get() = readBoolean("WeatherViewed", false)
        set(value) = writeBoolean("WeatherViewed", value)

    var isIfLoggedOutUserCase: Boolean
        get() = readBoolean("IfLoggedOutUserCase", false)
        set(value) = writeBoolean("IfLoggedOutUserCase", value)

    var isGroupLeader: Boolean
        get() = readBoolean("isGroupLeader", false)
        set(value) = writeBoolean("isGroupLeader", value)

    /**
     * Never null: an absent key or a null read both give the bundled domain.
     */
    val keycloakDomain: String
        get() = readString("KeycloakDomain", context.getString(R.string.keycloak_domain))
            ?: context.getString(R.string.keycloak_domain)

    fun setKeycloakDomain(value: String) =
        writeString("KeycloakDomain", value)

    /** The sign-in client the REST login calls name; the app signs in as "farmerapp". */
    val clientId: String
        get() = readString("ClientId", "farmerapp") ?: "farmerapp"

    /**
     * Null until a secret is stored; there is no resource fallback.
     */
    val clientSecret: String?
        get() = readString("ClientSecret", null)

    val synenixBaseUrl: String
        get() = readString("SynenixBaseUrl", context.resources.getString(R.string.synenix_url))
            ?: context.resources.getString(R.string.synenix_url)

    fun setSynenixBaseUrl(value: String) =
        writeString("SynenixBaseUrl", value)

    val refreshToken: String?
        get() = readString("RefreshToken", null)

    fun setRefreshToken(value: String?) =
        writeString("RefreshToken", value)

    val ticketMasterUrl: String
        get() = readString("TicketMasterUrl", context.getString(R.string.ticket_master_url))
            ?: context.getString(R.string.ticket_master_url)

    fun setTicketMasterUrl(value: String) =
        writeString("TicketMasterUrl", value)

    val locusToken: String
        get() = readString("LocusToken", context.getString(R.string.locus_token))
            ?: context.getString(R.string.locus_token)

    fun setLocusToken(value: String) =
        writeString("LocusToken", value)

    val locusUrl: String
        get() = readString("LocusUrl", context.getString(R.string.locus_url))
            ?: context.getString(R.string.locus_url)

    fun setLocusUrl(value: String) =
        writeString("LocusUrl", value)

    /**
     * Each read returns a newly parsed map; changing it has no effect until it is passed to
     * setCoachMarkData.
     */
    val coachMarkData: HashMap<String, Int>
        get() = readCoachMarkData()

    fun setCoachMarkData(value: HashMap<String, Int>) =
        writeCoachMarkData(value)

    val isUserHomeCropModified: Boolean
        get() = readBoolean("UserHomeCropModified", false)

    fun setUserHomeCropModified(value: Boolean) =
        writeBoolean("UserHomeCropModified", value)

    val isUserCropModified: Boolean
        get() = readBoolean("UserCropModified", false)

    fun setUserCropModified(value: Boolean) =
        writeBoolean("UserCropModified", value)

    val isUserLandModified: Boolean
        get() = readBoolean("UserLandModified", false)

    fun setUserLandModified(value: Boolean) =
        writeBoolean("UserLandModified", value)

    val isUserAddressModified: Boolean
        get() = readBoolean("UserAddressModified", false)

    fun setUserAddressModified(value: Boolean) =
        writeBoolean("UserAddressModified", value)

    val isApplicationData: Boolean
        get() = readBoolean("ApplicationData", false)

    fun setApplicationData(value: Boolean) =
        writeBoolean("ApplicationData", value)

    fun setAppLogin(value: Boolean) =
        writeBoolean("AppLogin", value)

    val isDeepLinkHandled: Boolean
        get() = readBoolean("IsDeepLinkHandled", false)

    fun setDeepLinkHandled(value: Boolean) =
        writeBoolean("IsDeepLinkHandled", value)

    val isDismissLoginSheet: Boolean
        get() = readBoolean("DismissLoginSheet", false)

    /**
     * An empty string replaces null, so callers test for emptiness rather than null;
     * referrerNumber and myReferralCode do the same.
     */
    var referrerCode: String
        get() = readString("ReferrerCode", "") ?: ""
        set(value) = writeString("ReferrerCode", value)

    var referrerNumber: String
        get() = readString("ReferrerNumber", "") ?: ""
        set(value) = writeString("ReferrerNumber", value)

    var myReferralCode: String
        get() = readString("MyReferralCode", "") ?: ""
        set(value) = writeString("MyReferralCode", value)

    var onboardingStage: String?
        get() = readString("OnboardingStage", null)
        set(value) = writeString("OnboardingStage", value)

    val isNewsSwipeHandVisible: Boolean
        get() = readBoolean("IsNewsSwipeHandVisible", false)

    fun setNewsSwipeHandVisible(value: Boolean) =
        writeBoolean("IsNewsSwipeHandVisible", value)

    val isRefreshInsurance: Boolean
        get() = readBoolean("IsRefreshInsurance", false)

    fun setRefreshInsurance(value: Boolean) =
        writeBoolean("IsRefreshInsurance", value)

    val isSwipeHandVisible: Boolean
        get() = readBoolean("IsSwipeHandVisible", false)

    fun setSwipeHandVisible(value: Boolean) =
        writeBoolean("IsSwipeHandVisible", value)

    val isDaltenorPopupShown: Boolean
        get() = readBoolean("IsDaltenorPopupShown", false)

    fun setDaltenorPopupShown(value: Boolean) =
        writeBoolean("IsDaltenorPopupShown", value)

    val blogTagsLastUpdatedAt: Long
        get() = readLong("BlogTagsLastUpdatedAt", 0)

    fun setBlogTagsLastUpdatedAt(value: Long) =
        writeLong("BlogTagsLastUpdatedAt", value)

    /**
     * When nothing is stored a fixed timestamp string is returned instead of null, so callers that
     * parse it get a value even on first run; appRatingBarClickedDate works the same way.
     */
    val appRatingDialogShownDate: String?
        get() = readString("DehaatAppRatingDialogShownDate", "1971-04-06 14:12:02")

    fun setAppRatingDialogShownDate(value: String?) =
        writeString("DehaatAppRatingDialogShownDate", value)

    val appRatingBarClickedDate: String?
        get() = readString("DehaatAppRatingBarClickedDate", "1971-04-06 14:12:02")

    fun setAppRatingBarClickedDate(value: String?) =
        writeString("DehaatAppRatingBarClickedDate", value)

    val isOnboardingComplete: Boolean
        get() = readBoolean("IsOnboardingComplete", false)

    fun setOnboardingComplete(value: Boolean) =
        writeBoolean("IsOnboardingComplete", value)

    /**
     * The getter never yields null, since readRecentSearches returns an empty set when nothing is
     * stored.
     */
    var recentSearches: LinkedHashSet<PlaceDataModel>?
        get() = readRecentSearches()
        set(recentSearches) = writeRecentSearches2(recentSearches)

    var deliveryLocation: String?
        get() = readString("DeliveryLocation", null)
        set(value) = writeString("DeliveryLocation", value)

    var defaultLatLng: String?
        get() = readString("DefaultLatLng", null)
        set(value) = writeString("DefaultLatLng", value)

    /**
     * -1f marks a nutrient that was never saved.
     */
    val nitrogen: Float
        get() = readFloat("Nitrogen", -1f)

    val phosphorous: Float
        get() = readFloat("Phosphorous", -1f)

    val potassium: Float
        get() = readFloat("Potassium", -1f)


    /**
     * Each value goes through its own editor and apply call, so the three keys are written as
     * three separate edits.
     */
    fun saveNutrients(
        nitrogen: Float,
        phosphorous: Float,
        potassium: Float,
    ) {
        writeFloat("Nitrogen", nitrogen)
        writeFloat("Phosphorous", phosphorous)
        writeFloat("Potassium", potassium)
    }


    fun getFeedOrderData(): FeedOrderData? {
        val gson = Gson()
        val json = readString(KEY_FEED_ORDER_DATA, "")

        // Both a missing key and a stored empty string map to null, which is how saveFeedOrderData
        // records a null order.
        return if (json.isNullOrEmpty()) {
            null
        } else {
            gson.fromJson(json, FeedOrderData::class.java)
        }
    }

    fun saveFeedOrderData(data: FeedOrderData?) {
        val gson = Gson()
        // A null order is stored as an empty string rather than removing the key, and
        // getFeedOrderData reads that back as null.
        writeString(KEY_FEED_ORDER_DATA, data?.let { gson.toJson(it) } ?: "")
    }

    fun saveReferrerBanner(data: HomeBanner?) {
        val gson = Gson()
        // Same empty-string rule as saveFeedOrderData; getReferrerBanner turns it back into null.
        writeString(KEY_REFERRER_BANNER, data?.let { gson.toJson(it) } ?: "")
    }

    fun getReferrerBanner(): HomeBanner? {
        val gson = Gson()
        val json = readString(KEY_REFERRER_BANNER, "")

        return if (json.isNullOrEmpty()) {
            null
        } else {
            gson.fromJson(json, HomeBanner::class.java)
        }
    }

    /**
     * Stores the access and refresh tokens through two separate edits, each under its own key.
     */
    fun saveTokenInfo(tokenInfo: TokenInfo) {
        authToken = tokenInfo.accessToken
        setRefreshToken(tokenInfo.refreshToken)
    }

    fun getCustomHomeHeaderBgData(): MoeFestiveHeaderData? {
        val gson = Gson()
        // An empty or missing value gives null, matching the empty string
        // saveCustomHomeHeaderBgData stores for null.
        val json = readString(KEY_CUSTOM_HOME_HEADER_BG_DATA, "")

        return if (json.isNullOrEmpty()) {
            null
        } else {
            gson.fromJson(json, MoeFestiveHeaderData::class.java)
        }
    }

    fun saveCustomHomeHeaderBgData(data: MoeFestiveHeaderData?) {
        val gson = Gson()
        writeString(KEY_CUSTOM_HOME_HEADER_BG_DATA, data?.let { gson.toJson(it) } ?: "")
    }

    /**
     * This is the key getFestiveHeaderData reads, so both return the same data.
     */
    fun getCustomGarrolioHeaderBgData(): MoeFestiveHeaderData? {
        val gson = Gson()
        val json = readString(KEY_CUSTOM_GARROLIO_HEADER_BG_DATA, "")

        return if (json.isNullOrEmpty()) {
            null
        } else {
            gson.fromJson(json, MoeFestiveHeaderData::class.java)
        }
    }

    fun saveCustomGarrolioHeaderBgData(data: MoeFestiveHeaderData?) {
        val gson = Gson()
        // Null is stored as "", which getCustomGarrolioHeaderBgData reads back as null.
        writeString(KEY_CUSTOM_GARROLIO_HEADER_BG_DATA, data?.let { gson.toJson(it) } ?: "")
    }
}
