// Stand-in for MoEngage's self-handled in-app listener (com.moengage:moe-android-sdk inapp).
package com.moengage.inapp.listeners

import com.moengage.inapp.model.SelfHandledCampaignData

fun interface SelfHandledAvailableListener {
    fun onSelfHandledAvailable(data: SelfHandledCampaignData?)
}
