// Stand-in for MoEngage's self-handled in-app campaign model (com.moengage:moe-android-sdk inapp).
package com.moengage.inapp.model

class CampaignData(val campaignId: String, val campaignName: String)

class SelfHandledCampaign(val payload: String, val dismissInterval: Long = -1L)

class SelfHandledCampaignData(val campaignData: CampaignData, val campaign: SelfHandledCampaign)
