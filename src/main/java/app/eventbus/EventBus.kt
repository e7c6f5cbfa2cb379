/*
 * Broadcasts BusEvent values to eventFlow collectors; publishEvent returns at once and emits from
 * a new IO coroutine after an optional millisecond delay, and with no replay an event emitted
 * while nothing collects is lost.
 */
package app.eventbus

import app.event.BusEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class EventBus {
    private val events = MutableSharedFlow<BusEvent>()

    val eventFlow = events.asSharedFlow()

    fun publishEvent(event: BusEvent, delay: Long = 0) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(delay)
            events.emit(event)
        }
    }
}
