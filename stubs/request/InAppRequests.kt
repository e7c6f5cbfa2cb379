// Stand-ins for the MoEngage in-app SDK's request models (not served; the code names them
// request.InAppMetaRequest, request.CampaignRequest, request.InAppRequest).
package request

/** Asks for the list of in-app campaigns for a user. */
class InAppMetaRequest(val uniqueId: String)

/** Asks for the campaigns of the given ids. */
class CampaignRequest(val uniqueId: String, val campaignIds: List<String>)

/** Asks for one campaign's payload. */
class InAppRequest(val uniqueId: String, val campaignId: String)
