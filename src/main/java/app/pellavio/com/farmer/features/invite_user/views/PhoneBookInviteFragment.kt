/*
 * Shows the contacts found by the phone-book sync in the activity-shared UserInviteViewModel and
 * sends an SMS invite for a picked contact. onViewReady reads linkShareText and source from the
 * arguments, then starts observing the sync LiveData. Each emission refills syncedDataList. Once
 * the status is neither PENDING nor IN_PROGRESS and contacts exist, a new ContactListAdapter is
 * built with smsInviteCallback and linkShareText. The callback posts source and receiver through
 * submitPhoneBook. A 200 result shows a toast, and any other code goes to handleHttpError.
 */
package app.pellavio.com.farmer.features.invite_user.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import databinding.RecyclerviewLayoutBinding as LayoutRecyclerviewBinding
import app.pellavio.com.farmer.features.invite_user.data.PhoneBookSyncData
import app.pellavio.com.farmer.features.invite_user.viewmodel.UserInviteViewModel
import app.pellavio.com.farmer.rest.response.Contact
import app.pellavio.com.farmer.utilities.DeviceUtils
import callbacks.GenericConsumer
import com.google.gson.JsonObject
import contactinvite.ContactListAdapter

class PhoneBookInviteFragment : InviteUserDetailFragmentBase<LayoutRecyclerviewBinding>() {
    /**
     * activityViewModels scopes the view model to the host activity, so this fragment reads the
     * same sync state as other fragments attached there.
     */
    private val viewModelLazy: UserInviteViewModel by activityViewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LayoutRecyclerviewBinding =
        LayoutRecyclerviewBinding::inflate
    /**
     * Created in onCreate; observeSyncData clears and refills it on every emission.
     */
    private lateinit var syncedDataList: ArrayList<Contact>
    private var syncData: PhoneBookSyncData? = null
    private lateinit var contactListAdapter: ContactListAdapter
    /**
     * Stays empty unless the arguments carry a "linkShareText" entry; it is passed into each new
     * adapter.
     */
    private var linkShareText = ""
    /**
     * Stays empty unless the arguments carry a "source" entry; it is sent in every invite body.
     */
    private var source = ""


    companion object {
        fun newInstance(bundle: Bundle?): PhoneBookInviteFragment {
            val fragment = PhoneBookInviteFragment()
            // A null bundle is allowed; onViewReady then keeps the empty defaults.
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun observeSyncData() {
        // Tied to viewLifecycleOwner, so emissions stop once the view is destroyed and binding is
        // not touched afterwards.
        viewModelLazy.getSyncLiveData().observe(viewLifecycleOwner) {
            syncData = it
            // The list is refilled from each emission before the status check, so entries from
            // PENDING or IN_PROGRESS emissions stay in the list too.
            syncedDataList.clear()
            it?.getSyncContactList()?.let { it1 -> syncedDataList.addAll(it1) }
            // Example: status "COMPLETED" with three contacts gives four list items once the
            // header is added; a null status also passes, since null differs from both strings.
            if (syncData?.getStatus() != "PENDING" && syncData?.getStatus() != "IN_PROGRESS"){
                if (!syncData?.getSyncContactList().isNullOrEmpty()) {
                    // Empty first entry heads the contact list
                    syncedDataList.add(0, Contact("", "", ""))
                    syncData?.let {invite->
                     contactListAdapter = ContactListAdapter(invite, syncedDataList, smsInviteCallback, linkShareText)
                        binding.recyclerView.apply {
                            layoutManager = LinearLayoutManager(requireContext())
                            adapter = contactListAdapter
                            visibility = View.VISIBLE
                        }
                        binding.noRecordText.apply {
                            visibility = View.GONE
                        }
                    }

                } else {
                    // A finished sync with no contacts shows the same in-progress text as a
                    // running sync.
                    binding.recyclerView.visibility = View.GONE
                    binding.noRecordText.visibility = View.VISIBLE
                    binding.noRecordText.text = getString(R.string.contact_sync_in_progress)
                }
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.noRecordText.visibility = View.VISIBLE
                binding.noRecordText.text = getString(R.string.contact_sync_in_progress)
            }
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        (requireActivity() as UserInviteActivity).supportActionBar?.title = getString(R.string.invite_friends)
        arguments?.let { bundle ->
            if (bundle.containsKey("linkShareText"))
            // The value under each key must be a non-null String, or the cast throws.
            linkShareText = bundle["linkShareText"] as String
            if (bundle.containsKey("source"))
            source = bundle["source"] as String
        }
        // Arguments are read before observing, so the first adapter already gets the argument's
        // linkShareText.
        observeSyncData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        syncedDataList = arrayListOf()
    }

    override val screenName: String get() = "ScreenInvitePhnbkFrnds"

    override fun onDestroyView() {
        // Dropping the adapter releases its hold on smsInviteCallback and, through it, this
        // fragment.
        binding.recyclerView.adapter=null
        super.onDestroyView()
    }

    private val smsInviteCallback: GenericConsumer<String> = object : GenericConsumer<String> {
        override fun accept(t1: String) {
            val body = JsonObject()
            body.addProperty("source", source)
            body.addProperty("receiver", t1)
            // Every invite observes a fresh LiveData, which stays observed until the view is
            // destroyed.
            viewModelLazy.submitPhoneBook(body).observe(viewLifecycleOwner) {
                // The emitted value is treated as an HTTP status code.
                if (it == 200) {
                    appUtilities.showToast(getString(R.string.invited_by_SMS))
                } else {
                    appUtilities.handleHttpError(it, requireActivity())
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        deviceUtils.hideKeyboard(requireContext(), requireView())
    }

    lateinit var deviceUtils: DeviceUtils
}
