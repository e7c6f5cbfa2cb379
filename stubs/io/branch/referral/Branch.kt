// Stand-in for Branch (io.branch.sdk.android:library; deep-link attribution needs Branch's
// servers). A session started here is answered on the main thread without a server: the link data
// says no Branch link was clicked and whether this is the install's first session, plus the query
// parameters of the opening URI. Identity, request metadata and the HTTP client are kept.
package io.branch.referral

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import io.branch.referral.network.BranchRemoteInterface
import org.json.JSONObject

class Branch private constructor(private val context: Context) {

    fun interface BranchReferralInitListener {
        fun onInitFinished(referringParams: JSONObject?, error: BranchError?)
    }

    fun interface BranchLastAttributedTouchDataListener {
        fun onDataFetched(jsonObject: JSONObject?, error: BranchError?)
    }

    val requestMetadata: MutableMap<String, String> = linkedMapOf()
    var identity: String? = null
        private set
    var remoteInterface: BranchRemoteInterface? = null
        private set
    private val main = Handler(Looper.getMainLooper())

    fun setBranchRemoteInterface(remote: BranchRemoteInterface) {
        remoteInterface = remote
    }

    fun setRequestMetadata(key: String, value: String) {
        requestMetadata[key] = value
    }

    fun setIdentity(userIdentity: String) {
        identity = userIdentity
    }

    fun logout() {
        identity = null
    }

    /** Queued requests would go out now; with no server there are none. */
    fun notifyNetworkAvailable() {}

    fun getLastAttributedTouchData(listener: BranchLastAttributedTouchDataListener, attributionWindow: Int) {
        main.post { listener.onDataFetched(JSONObject(), null) }
    }

    private fun openSession(data: Uri?, listener: BranchReferralInitListener?) {
        val prefs = context.getSharedPreferences("branch_stand_in", Context.MODE_PRIVATE)
        val first = !prefs.getBoolean("opened", false)
        prefs.edit().putBoolean("opened", true).apply()
        val params = JSONObject().put("+clicked_branch_link", false).put("+is_first_session", first)
        if (data != null && data.isHierarchical) {
            for (name in data.queryParameterNames) params.put(name, data.getQueryParameter(name))
        }
        if (listener != null) main.post { listener.onInitFinished(params, null) }
    }

    class InitSessionBuilder internal constructor(private val activity: Activity) {
        private var listener: BranchReferralInitListener? = null
        private var data: Uri? = null

        fun withCallback(callback: BranchReferralInitListener?) = apply { listener = callback }

        fun withData(uri: Uri?) = apply { data = uri }

        fun init() = getInstance(activity).openSession(data ?: activity.intent?.data, listener)

        fun reInit() = init()
    }

    companion object {
        @Volatile
        private var instance: Branch? = null

        @JvmStatic
        fun getInstance(context: Context): Branch = instance ?: synchronized(this) {
            instance ?: Branch(context.applicationContext ?: context).also { instance = it }
        }

        @JvmStatic
        fun getInstance(): Branch = checkNotNull(instance) { "Branch.getInstance(context) was never called" }

        @JvmStatic
        fun sessionBuilder(activity: Activity) = InitSessionBuilder(activity).also { getInstance(activity) }
    }
}
