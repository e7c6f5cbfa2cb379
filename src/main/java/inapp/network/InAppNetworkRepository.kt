/*
 * Turns in-app request objects into network calls. Each fetch method passes its request through
 * InAppRequestMapper, then hands the mapped result to the matching InAppNetworkClient execute
 * method. It returns that method's InAppResult unchanged. Both helpers are built once from the
 * same sdkInstance and shared by every call.
 */
package inapp.network

import com.moengage.inapp.internal.exceptions.ParseException
import core.InAppResult
import core.SdkInstance
import org.json.JSONException
import request.CampaignRequest
import request.InAppMetaRequest
import request.InAppRequest

class InAppNetworkRepository(
    private val sdkInstance: SdkInstance
) : InAppNetworkApi {

    private val requestMapper = InAppRequestMapper(sdkInstance)
    private val networkClient = InAppNetworkClient(sdkInstance)

    @Throws(JSONException::class)
    override fun fetchInAppMeta(inAppMetaRequest: InAppMetaRequest): InAppResult {
        return networkClient.executeMetaRequest(requestMapper.mapMetaRequest(inAppMetaRequest))
    }

    override fun fetchCampaigns(request: CampaignRequest): InAppResult {
        return networkClient.executeCampaignsRequest(requestMapper.mapCampaignRequest(request))
    }

    override fun fetchInAppPayload(request: InAppRequest): InAppResult {
        return networkClient.executePayloadRequest(requestMapper.mapPayloadRequest(request))
    }

    /**
     * Parse and JSON exceptions are declared here and left to the caller, since nothing between
     * mapping and execution catches them.
     */
    @Throws(ParseException::class, JSONException::class)
    override fun fetchInAppCampaign(request: InAppRequest): InAppResult {
        return networkClient.executeInAppCampaignRequest(requestMapper.mapInAppCampaignRequest(request))
    }
}
