/*
 * Keeps one shared integer position in LiveData; updatePosition ignores null and sets value, which
 * must happen on the main thread.
 */
package app.pellavio.com.farmer.features.community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VideoViewModel : ViewModel() {
    private val positionMutableLiveData = MutableLiveData<Int>()

    fun updatePosition(position: Int?) = position?.let {
        positionMutableLiveData.value = it
    }

    val position: MutableLiveData<Int>
        get() = positionMutableLiveData
}
