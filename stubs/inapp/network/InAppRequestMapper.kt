// Stand-in for the MoEngage in-app SDK's request mapper (not served; the code names it
// inapp.network.InAppRequestMapper): turns each request into the path and JSON body of the call.
package inapp.network

import core.SdkInstance
import org.json.JSONArray
import org.json.JSONObject
import request.CampaignRequest
import request.InAppMetaRequest
import request.InAppRequest

class InAppRequestMapper(private val sdkInstance: SdkInstance) {

    class Call(val path: String, val body: JSONObject)

    private fun body(uniqueId: String) =
        JSONObject().put("app_id", sdkInstance.appId).put("unique_id", uniqueId)

    fun mapMetaRequest(request: InAppMetaRequest) = Call("inapp/meta", body(request.uniqueId))

    fun mapCampaignRequest(request: CampaignRequest) =
        Call("inapp/campaigns", body(request.uniqueId).put("campaign_ids", JSONArray(request.campaignIds)))

    fun mapPayloadRequest(request: InAppRequest) =
        Call("inapp/payload/${request.campaignId}", body(request.uniqueId))

    fun mapInAppCampaignRequest(request: InAppRequest) =
        Call("inapp/campaign/${request.campaignId}", body(request.uniqueId))
}
