package app.pellavio.com.farmer.utilities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.ContactsContract
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.pellavio.com.farmer.rest.response.AppInfo
import app.pellavio.com.farmer.rest.response.Contact
import callbacks.GenericConsumer
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the constructor context for the network and SIM checks; the other helpers use the context
 * they are passed.
 */
class DeviceUtils(
    applicationContext: Context,
    private val appPreference: AppPreferences,
    private val firebaseUtils: AnalyticsTracker,
    private val sessionUtils: TokenUtils
) {

    private val context = applicationContext

    /**
     * Silences the lint check on using getColumnIndex results directly.
     */
    @SuppressLint("Range")
    fun getContactList(context: Context?, callback: GenericConsumer<ArrayList<Contact>>) {
        if (context == null)
            return

        val contactList = ArrayList<Contact>()

        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val cursor = context.contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
            if (cursor != null) {
                if (cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                        val name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                        // Contacts with a null or blank display name are left out entirely.
                        if (!name.isNullOrBlank()) {
                            val phoneNumberList = ArrayList<String>()
                            // HAS_PHONE_NUMBER is read as a string and parsed to Int; "0" skips
                            // the per-contact phone query.
                            val phoneNumberCount =
                                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                            if (phoneNumberCount.toInt() > 0) {
                                // One phone query per contact, with the contact id bound as the
                                // "?" argument.
                                val pCur = context.contentResolver.query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", arrayOf(id), null
                                )
                                if (pCur != null) {
                                    if (pCur.count > 0) {
                                        while (pCur.moveToNext()) {
                                            val phoneNo =
                                                pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                            if (!phoneNo.isNullOrBlank()) {
                                                phoneNumberList.add(phoneNo)
                                            }
                                        }
                                    }
                                    pCur.close()
                                }
                            }
                            // Each number becomes its own Contact; one with two numbers yields two
                            // entries sharing id and name. A contact with no usable number yields
                            // none.
                            val phoneNumberListCopy = phoneNumberList.toList()
                            phoneNumberListCopy.forEach {
                                val contact = Contact(id, name, it)
                                contactList.add(contact)
                            }
                        }
                    }
                }
                cursor.close()
            }
            // Runs even when the query returned null, so the callback then gets an empty list.
            withContext(Dispatchers.Main) {
                callback.accept(contactList)
            }
        }
    }

    private fun isSystemApp(pkgInfo: PackageInfo): Boolean {
        // Infix "and" binds tighter than "!=", so this is (flags and FLAG_SYSTEM) != 0.
        return pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
    }

    /**
     * Builds {"fcm_token", optional "user_device_id", "user_device_info": {...}}; the ANDROID_ID
     * read is why HardwareIds is suppressed.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceInfo(): JsonObject {
        // Metrics come from the application context, not an activity's.
        val displayMetrics: DisplayMetrics =
            context.applicationContext.resources.displayMetrics
        val height: Int = displayMetrics.heightPixels
        val width: Int = displayMetrics.widthPixels

        //add device context
        val jsonObject = JsonObject()
        jsonObject.addProperty("fcm_token", appPreference.fcmToken)
        val userDeviceInfo = JsonObject()
        userDeviceInfo.addProperty("device_model", Build.MODEL)
        userDeviceInfo.addProperty("screen_width", width)
        userDeviceInfo.addProperty("screen_height", height)
        userDeviceInfo.addProperty("device_os_code", Build.VERSION.SDK_INT)
        userDeviceInfo.addProperty("app_version_code", 244)
        userDeviceInfo.addProperty("app_version_name", "8.7.0")
        userDeviceInfo.addProperty("device_manufacturer", Build.MANUFACTURER)
        val referrerCode = appPreference.referrerCode
        // An empty referrer code leaves the key absent rather than sending "".
        if (referrerCode.isNotEmpty())
            userDeviceInfo.addProperty("referrer_code", referrerCode)

        //add device id only if the token does not need a refresh
        if (!sessionUtils.needsTokenRefresh("DeviceUtils")) {
            val deviceId =
                Settings.Secure.getString(
                    context.applicationContext.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            jsonObject.addProperty("user_device_id", deviceId)
        }
        jsonObject.add("user_device_info", userDeviceInfo)
        return jsonObject
    }

    fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics
    }

    /**
     * Returns label and package name for every installed package without FLAG_SYSTEM.
     */
    fun getInstalledApps(activity: Activity): List<AppInfo> {
        val pm = activity.packageManager
        var appInfo: AppInfo? = null
        val apps = java.util.ArrayList<AppInfo>()
        // Flags 0 requests no extra package details; only applicationInfo is used.
        val packs = pm.getInstalledPackages(0)
        for (i in packs.indices) {
            val p = packs[i]
            if (!isSystemApp(p)) {
                val appName = p.applicationInfo.loadLabel(pm).toString()
                val packageName = p.applicationInfo.packageName
                appInfo = AppInfo()
                appInfo.appName = appName
                appInfo.appPackage = packageName
                apps.add(appInfo)
            }
        }
        return apps
    }

    fun isNetworkConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            // From M on, only Wi-Fi, cellular, Ethernet or Bluetooth transports count as
            // connected; any other transport returns false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork: Network = cm.activeNetwork ?: return false
                val networkCapabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false
                return if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                ) true else false
            } else {
                // Before M, falls back to the deprecated activeNetworkInfo.isConnected.
                val activeNetwork = cm.activeNetworkInfo
                return activeNetwork != null && activeNetwork.isConnected
            }
        } catch (e: SecurityException) {
            firebaseUtils.logException(e)
            return false
        }
    }

    /**
     * Does nothing if either argument is null.
     */
    fun hideKeyboard(context: Context?, view: View?) {
        if (context != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (view != null) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    /**
     * Null context returns false; an absent package is logged and returns false.
     */
    fun isPackageInstalled(context: Context?, packageName: String): Boolean {
        return if (context == null) {
            false
        } else {
            val packageManager = context.packageManager
            try {
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                firebaseUtils.logException(e)
                false
            }
        }
    }

    fun showKeyboard(context: Context?, view: View?) {
        if (context != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        }
    }

    fun hasSimCard(): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = telephonyManager.simState
        // Any state other than SIM_STATE_ABSENT, including unknown or locked, counts as having a
        // SIM.
        return (TelephonyManager.SIM_STATE_ABSENT != simState)
    }
}
