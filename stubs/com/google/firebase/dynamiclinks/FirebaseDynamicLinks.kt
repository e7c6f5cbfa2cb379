// Stand-in for Firebase Dynamic Links (Google Maven only; short links are resolved by Google's
// servers). With no server, a long dynamic link is read where it stands: its `link` query parameter
// is the deep link, with its utm_* parameters as the "dynamic_link_app_open" data of the "scionData"
// extension. Any other URI is not a
// dynamic link and gives null data.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> = getDynamicLink(intent?.data)

    fun getDynamicLink(uri: Uri?): Task<PendingDynamicLinkData?> {
        val link = try {
            uri?.getQueryParameter("link")
        } catch (e: UnsupportedOperationException) {
            null
        }
        if (uri == null || link.isNullOrEmpty()) return Tasks.forResult(null)
        val scion = Bundle()
        for (name in listOf("utm_source", "utm_medium", "utm_campaign")) {
            uri.getQueryParameter(name)?.let { scion.putString(name.removePrefix("utm_"), it) }
        }
        val extensions = Bundle().apply { putBundle("scionData", Bundle().apply { putBundle("dynamic_link_app_open", scion) }) }
        return Tasks.forResult(PendingDynamicLinkData(Uri.parse(link), extensions))
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
