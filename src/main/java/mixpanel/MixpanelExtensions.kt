package mixpanel

import analytics.MixpanelUtils
import analytics.trackEvent as trackWithMap

/**
 * Tracks an event whose properties come as a read-only map, as analytics.trackEvent does.
 */
fun MixpanelUtils.trackEvent(textMsg: String, properties: Map<String, Any?>) = trackWithMap(textMsg, properties)
