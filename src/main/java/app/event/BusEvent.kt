/*
 * Pairs an event name with an optional map of payload values.
 */
package app.event

import java.util.HashMap

data class BusEvent(
    val eventName: String,
    val data: HashMap<String, Any>? = null
)
