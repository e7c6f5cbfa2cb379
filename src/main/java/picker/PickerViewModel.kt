package picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import capture.MediaLoader

/**
 * Shared view model holding the picker's options, the loaded media and the current selection.
 */
class PickerViewModel : ViewModel() {

    /**
     * Whether the user is in multi-select mode. Set to true by [toggleMultiple]
     * when [PickerOptions.maxCount] is greater than 1.
     */
    val selectionMode = MutableLiveData(false)

    /**
     * setOptions must run before toggleMultiple or loadMedia; otherwise reading options throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var options: PickerOptions

    /** Media items currently selected. */
    val selectedSet by lazy { MutableLiveData<MutableSet<MediaItem>>(HashSet()) }
    private val selectionResult by lazy { MutableLiveData(SelectionState()) }
    val oneShotSelected by lazy { MutableLiveData<OneShot<MutableSet<MediaItem>>>() }
    val selectionLiveData = selectionResult as LiveData<SelectionState>

    /**
     * Toggles a [MediaItem] when [PickerOptions.maxCount] is greater than 1; does nothing otherwise.
     *
     * @param item the media item to be selected or unselected
     * @param index the location of the [item] in the album
     * @param callback called with `false` after an item was removed, or with `true` before adding it;
     * the item is only added when it returns `true`.
     */
    fun toggleMultiple(item: MediaItem?, index: Int, callback: (selected: Boolean) -> Boolean) {
        // With maxCount of 1 or less, nothing changes and callback is never called.
        if (options.maxCount > 1) {
            selectionMode.value = true
            selectedSet.value?.let { set ->
                when (set.contains(item)) {
                    true -> {
                        set.remove(item)
                        // On removal the callback's return value is ignored.
                        callback(false)
                    }
                    false -> {
                        if (callback(true)) {
                            // If item is null and callback returns true, this throws
                            // NullPointerException.
                            item!!.index = index
                            set.add(item)
                        }
                    }
                }
            }
            // The set was changed in place, so it is reassigned here to notify observers.
            selectedSet.value = selectedSet.value
        }
    }

    /**
     * Toggles an item in selection mode (after [toggleMultiple] has been called once), otherwise
     * selects the item and publishes the selection immediately.
     *
     * @param item the media item to select
     * @see toggleMultiple
     */
    fun toggleItem(item: MediaItem?, index: Int, callback: (selected: Boolean) -> Boolean) {
        if (isSelectionMode()) {
            selectedSet.value?.let { set ->
                when (set.contains(item)) {
                    true -> {
                        set.remove(item)
                        callback(false)
                    }
                    false -> {
                        if (callback(true)) {
                            item!!.index = index
                            set.add(item)
                        }
                    }
                }
            }
            selectedSet.value = selectedSet.value
        } else {
            // Outside selection mode the item is added without a contains check and earlier
            // entries stay in the set.
            item!!.index = index
            selectedSet.value?.add(item)
            publishSelectedSet()
        }
    }

    suspend fun loadMedia(loader: MediaLoader) {
        // The selection is cleared in place, so observers are not notified.
        selectedSet.value?.clear()
        // Up to 100 items are shown first; folder 101 replaces them only when it returns at least
        // one item.
        selectionResult.value = loader.load(limit = 100, mediaType = options.mediaType)
        val selectionResult = loader.load(folderId = 101, mediaType = options.mediaType)
        if (selectionResult.list.isNotEmpty()) {
            this.selectionResult.value = selectionResult
        }
    }

    /**
     * A null mode counts as not selecting.
     */
    fun isSelectionMode() = selectionMode.value ?: false

    fun getSelectedCount(): Int = selectedSet.value?.size ?: 0

    fun publishSelectedSet() {
        // Each publish wraps the same set instance in a new OneShot; a null set becomes a new
        // empty set.
        oneShotSelected.value = OneShot(selectedSet.value ?: hashSetOf())
    }

    fun setOptions(options: PickerOptions) {
        this.options = options
    }
}
