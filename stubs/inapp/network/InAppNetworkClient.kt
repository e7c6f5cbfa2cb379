// Stand-in for the MoEngage in-app SDK's network client (not served; the code names it
// inapp.network.InAppNetworkClient). MoEngage's campaign server can't be reached here, so every
// call fails with that reason and no campaign is ever shown.
package inapp.network

import core.InAppResult
import core.SdkInstance

class InAppNetworkClient(private val sdkInstance: SdkInstance) {

    private fun unreachable(call: InAppRequestMapper.Call) =
        InAppResult(false, "no in-app campaign server for ${sdkInstance.appId}: ${call.path}")

    fun executeMetaRequest(call: InAppRequestMapper.Call) = unreachable(call)

    fun executeCampaignsRequest(call: InAppRequestMapper.Call) = unreachable(call)

    fun executePayloadRequest(call: InAppRequestMapper.Call) = unreachable(call)

    fun executeInAppCampaignRequest(call: InAppRequestMapper.Call) = unreachable(call)
}
