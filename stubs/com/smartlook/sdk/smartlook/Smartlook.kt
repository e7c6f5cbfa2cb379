// Stand-in for Smartlook session recording (com.smartlook.recording; recordings go to Smartlook's
// servers). Keeps the key, user id, integrations and whitelisted views; records nothing.
package com.smartlook.sdk.smartlook

import android.view.View
import com.smartlook.sdk.smartlook.integration.model.Integration

open class SmartlookBase {
    companion object {
        @Volatile
        var projectKey: String? = null; private set
        @Volatile
        var userIdentifier: String? = null; private set
        val whitelistedViews: MutableList<View> = mutableListOf()

        @JvmStatic
        fun setupAndStartRecording(key: String) {
            projectKey = key
        }

        @JvmStatic
        fun setUserIdentifier(identifier: String?) {
            userIdentifier = identifier
        }

        @JvmStatic
        fun registerWhitelistedView(view: View) {
            whitelistedViews.add(view)
        }
    }
}

class Smartlook : SmartlookBase() {
    companion object {
        val integrations: MutableList<Integration> = mutableListOf()

        @JvmStatic
        fun enableIntegration(integration: Integration) {
            integrations.add(integration)
        }
    }
}
