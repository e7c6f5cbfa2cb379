// Stand-in for the MoEngage in-app SDK's network API (not served; the code names it
// inapp.network.InAppNetworkApi): what inapp.network.InAppNetworkRepository implements.
package inapp.network

import core.InAppResult
import request.CampaignRequest
import request.InAppMetaRequest
import request.InAppRequest

interface InAppNetworkApi {
    fun fetchInAppMeta(inAppMetaRequest: InAppMetaRequest): InAppResult
    fun fetchCampaigns(request: CampaignRequest): InAppResult
    fun fetchInAppPayload(request: InAppRequest): InAppResult
    fun fetchInAppCampaign(request: InAppRequest): InAppResult
}
