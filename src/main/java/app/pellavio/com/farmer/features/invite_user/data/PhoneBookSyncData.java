package app.pellavio.com.farmer.features.invite_user.data;

import java.util.List;

import app.pellavio.com.farmer.rest.response.Contact;
import com.google.gson.annotations.SerializedName;

/**
 * The user's phone-book sync as the server keeps it: its status (PENDING, IN_PROGRESS or done)
 * and the synced contacts the user can invite.
 */
public class PhoneBookSyncData {
    @SerializedName("status")
    private String status;

    @SerializedName("sync_contact_list")
    private List<Contact> syncContactList;

    public String getStatus() {
        return status;
    }

    public List<Contact> getSyncContactList() {
        return syncContactList;
    }
}
