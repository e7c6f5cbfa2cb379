// Stand-in for the analytics SDK's event-properties holder (named `events.EventProperties` in the
// code; the marketing-analytics service it feeds needs its servers). Keeps the attributes of one
// event in insertion order.
package events

class EventProperties {
    val attributes: LinkedHashMap<String, Any?> = linkedMapOf()

    fun put(key: String, value: Any?): EventProperties = apply { attributes[key] = value }

    override fun toString() = attributes.toString()
}
