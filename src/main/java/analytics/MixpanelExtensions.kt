package analytics

/**
 * Tracks an event whose properties come as a read-only map. Entries with a null value are left out.
 */
fun MixpanelUtils.trackEvent(textMsg: String, properties: Map<String, Any?>) =
    trackEvent(textMsg, HashMap<String, Any>().apply {
        properties.forEach { (key, value) -> if (value != null) put(key, value) }
    })
