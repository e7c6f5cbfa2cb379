package app.pellavio.com.farmer.features.invite_user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.features.invite_user.data.PhoneBookSyncData
import com.google.gson.JsonObject
import invite.repository.InviteUserRepository

/**
 * Shared by the invite screens of UserInviteActivity: the phone-book sync the server holds for
 * the user, and the contacts sent to it.
 */
class UserInviteViewModel(private val repository: InviteUserRepository) : ViewModel() {
    private val syncLiveData = MutableLiveData<PhoneBookSyncData?>()

    /**
     * The latest sync state; empty until loadSyncData has had an answer.
     */
    fun getSyncLiveData(): LiveData<PhoneBookSyncData?> = syncLiveData

    /**
     * Asks the server for the sync state. A failed request publishes null, as an empty sync.
     */
    fun loadSyncData() {
        repository.fetchPhoneBookSync().observeForever { result ->
            syncLiveData.value = result.second
        }
    }

    /**
     * Sends a contact (or the synced phone book) to the server; the LiveData gets the HTTP status,
     * or 0 when no answer came.
     */
    fun submitPhoneBook(body: JsonObject): LiveData<Int> = repository.uploadPhoneBook(body)
}
