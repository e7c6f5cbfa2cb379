// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (Google Maven only): the deep link a
// dynamic link carries, and its extra data.
package com.google.firebase.dynamiclinks

import android.net.Uri
import android.os.Bundle

class PendingDynamicLinkData(
    val link: Uri?,
    val extensions: Bundle? = null,
    val clickTimestamp: Long = System.currentTimeMillis()
)
