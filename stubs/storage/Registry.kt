// Stand-in for the push SDK's local store (`storage.Registry`; the push service needs its
// servers): keeps its values in the app's shared preferences, one file per SDK instance.
package storage

import android.content.Context
import model.Registration
import model.SdkInstance

object Registry {

    private fun prefs(context: Context, sdkInstance: SdkInstance) =
        context.getSharedPreferences("push_registry_${sdkInstance.appId}", Context.MODE_PRIVATE)

    fun setStringValue(context: Context, sdkInstance: SdkInstance, key: String, value: String) {
        prefs(context, sdkInstance).edit().putString(key, value).apply()
    }

    fun getRegistration(context: Context, sdkInstance: SdkInstance): Registration =
        Registration(prefs(context, sdkInstance).getString("registration_id", null).orEmpty())

    fun getTokenInfo(context: Context, sdkInstance: SdkInstance): Registration =
        getRegistration(context, sdkInstance)
}
