package app.pellavio.com.farmer.utilities

import android.content.Context
import app.pellavio.com.farmer.R
import callbacks.ValuePairListener

/**
 * Makes the link a piece of content is shared with and hands it, with the channel, to the
 * listener. The link service cannot be reached here, so the shared link is the content's deep
 * link itself. Without a network nothing is shared and the farmer is told so.
 */
class ShareHelper(
    private val deviceUtils: DeviceUtils,
    private val appUtilities: AppUtilities
) {

    fun share(
        context: Context,
        deeplink: String,
        shareType: String,
        listener: ValuePairListener,
        type: String?,
        heading: String,
        description: String
    ) {
        if (!deviceUtils.isNetworkConnected()) {
            appUtilities.showToast(context.getString(R.string.no_internet))
            return
        }
        listener.onPair(deeplink, shareType)
    }
}
