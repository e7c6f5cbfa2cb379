// Stand-in for MoEngage's in-app helper (com.moengage:moe-android-sdk inapp; campaigns come from
// MoEngage's servers). A request for a self-handled campaign is answered with the first one put in
// `campaigns` (as those servers would send it), else null; the shown/clicked/dismissed reports are kept.
package com.moengage.inapp

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.moengage.inapp.listeners.SelfHandledAvailableListener
import com.moengage.inapp.model.SelfHandledCampaignData

class MoEInAppHelper private constructor() {

    val reports: MutableList<Pair<String, String>> = mutableListOf()

    fun showInApp(context: Context) {}

    val campaigns: MutableList<SelfHandledCampaignData> = mutableListOf()

    fun getSelfHandledInApp(context: Context, listener: SelfHandledAvailableListener) {
        val next = synchronized(campaigns) { campaigns.removeFirstOrNull() }
        Handler(Looper.getMainLooper()).post { listener.onSelfHandledAvailable(next) }
    }

    fun selfHandledShown(context: Context, data: SelfHandledCampaignData) = report("shown", data)

    fun selfHandledClicked(context: Context, data: SelfHandledCampaignData) = report("clicked", data)

    fun selfHandledDismissed(context: Context, data: SelfHandledCampaignData) = report("dismissed", data)

    private fun report(what: String, data: SelfHandledCampaignData) {
        synchronized(reports) { reports.add(what to data.campaignData.campaignId) }
    }

    companion object {
        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance(): MoEInAppHelper = instance
    }
}
