/*
 * Bridges the event bus flow to LiveData: each call launches a collector in viewModelScope that
 * posts events into a new LiveData.
 */
package app.pellavio.com.farmer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.BusEvent
import app.eventbus.EventBus
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class EventBusViewModel(private val eventBus: EventBus) : ViewModel() {
    /**
     * Each call returns its own LiveData with its own collector, and collecting ends when the view
     * model is cleared.
     */
    fun observeModelChanges(eventNames: Array<String>?): LiveData<BusEvent> {
        val liveData = MutableLiveData<BusEvent>()
        viewModelScope.launch {
            // A null or empty name list forwards every event; otherwise only the named ones
            if (!eventNames.isNullOrEmpty()) {
                // postValue hands delivery to the main thread later, so events posted in quick
                // succession may collapse into only the last one.
                eventBus.eventFlow.filter { eventNames.contains(it.eventName) }
                    .collect { event -> liveData.postValue(event) }
            } else {
                eventBus.eventFlow.collect { event -> liveData.postValue(event) }
            }
        }
        return liveData
    }
}
