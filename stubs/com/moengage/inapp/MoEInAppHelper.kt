// Stand-in for MoEngage's in-app helper (com.moengage:moe-android-sdk inapp; campaigns come from
// MoEngage's servers). Its server here is the local one: a request for a self-handled campaign reads
// the campaigns published at <farmer.inapp.url, default http://127.0.0.1:18080/inapp/self-handled>
// (a JSON array of {campaign_id, campaign_name, payload}) and answers the first, else null (none, or
// no server); the shown/clicked/dismissed reports are kept.
package com.moengage.inapp

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonParser
import com.moengage.inapp.listeners.SelfHandledAvailableListener
import com.moengage.inapp.model.CampaignData
import com.moengage.inapp.model.SelfHandledCampaign
import com.moengage.inapp.model.SelfHandledCampaignData
import java.net.HttpURLConnection
import java.net.URL

class MoEInAppHelper private constructor() {

    val reports: MutableList<Pair<String, String>> = mutableListOf()

    fun showInApp(context: Context) {}

    fun getSelfHandledInApp(context: Context, listener: SelfHandledAvailableListener) {
        Thread {
            val next = fetchFirstCampaign()
            Handler(Looper.getMainLooper()).post { listener.onSelfHandledAvailable(next) }
        }.start()
    }

    private fun fetchFirstCampaign(): SelfHandledCampaignData? = try {
        val connection = URL(System.getProperty("farmer.inapp.url", DEFAULT_URL)).openConnection() as HttpURLConnection
        connection.connectTimeout = 1000
        connection.readTimeout = 2000
        val campaigns = try {
            JsonParser.parseString(connection.inputStream.reader().readText()).asJsonArray
        } finally {
            connection.disconnect()
        }
        campaigns.firstOrNull()?.asJsonObject?.let { c ->
            // the payload is the campaign's JSON text, as MoEngage hands it over
            val payload = c.get("payload")
            SelfHandledCampaignData(
                CampaignData(c.get("campaign_id").asString, c.get("campaign_name").asString),
                SelfHandledCampaign(if (payload.isJsonPrimitive) payload.asString else payload.toString())
            )
        }
    } catch (e: Exception) {
        null
    }

    fun selfHandledShown(context: Context, data: SelfHandledCampaignData) = report("shown", data)

    fun selfHandledClicked(context: Context, data: SelfHandledCampaignData) = report("clicked", data)

    fun selfHandledDismissed(context: Context, data: SelfHandledCampaignData) = report("dismissed", data)

    private fun report(what: String, data: SelfHandledCampaignData) {
        synchronized(reports) { reports.add(what to data.campaignData.campaignId) }
    }

    companion object {
        private const val DEFAULT_URL = "http://127.0.0.1:18080/inapp/self-handled"
        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance(): MoEInAppHelper = instance
    }
}
