/*
 * Shows a phone-book contact list in a RecyclerView. Row 0 acts as a header with a search box and
 * a share-to-WhatsApp button, and every later row shows one contact with an invite button.
 * onCreateViewHolder captures the parent's context and activity and pulls helper objects from the
 * Hilt AppComponent entry point, and the bind methods rely on those lateinit fields. Typing in the
 * header's search view filters data.syncContactList by name and rewrites contactList below the
 * header. Tapping a contact's invite button marks it invited, restyles it, and either opens a
 * WhatsApp message or hands the phone number to whatsAppNotInstalledListener.
 */
package contactinvite

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.invite_user.data.PhoneBookSyncData
import app.pellavio.com.farmer.rest.response.Contact
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.ShareContentUtils
import callbacks.GenericConsumer
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.ContactItemBinding
import app.di.AppComponent
import java.util.Locale
import app.text.format.TextSpanUtils

/**
 * contactList is changed in place by the search filter and must keep a header entry at index 0,
 * while data.syncContactList is the full source the filter reads from.
 */
class ContactListAdapter(
    val data: PhoneBookSyncData,
    private val contactList: ArrayList<Contact>,
    private val whatsAppNotInstalledListener: GenericConsumer<String>,
    private val shareText: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * context and activity are assigned in onCreateViewHolder, so every bind and click method may
     * read them only after a holder has been created.
     */
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    private lateinit var shareContentUtils: ShareContentUtils
    private lateinit var userPrefs: AnalyticsTracker
    private lateinit var deviceUtils: DeviceUtils

    inner class ContactViewHolder(val binding: ContactItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both branches set the background, text colour and label, because a recycled holder may
         * still carry the other state's style.
         */
        fun bindContact(contact: Contact) {
            val binding = this.binding
            if (contact.isInvited) {
                setInviteButtonStyle(
                    binding,
                    R.drawable.blue_outline_round_box,
                    R.color.baseColor,
                    context.getString(R.string.invited)
                )
            } else {
                setInviteButtonStyle(
                    binding,
                    R.drawable.blue_base_color_box,
                    R.color.white,
                    context.getString(R.string.invite)
                )

                context.getString(R.string.invite)
            }

            // data-binding variable id of the contact
            binding.setVariable(16, contact)
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        context = parent.context
        // The parent's context is resolved to its hosting activity and cast to FragmentActivity
        // for the entry point lookup and for sendWhatsAppMessage; any other host type makes the
        // cast throw.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity

        val view: ContactItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.template_contact_list,
                parent,
                false,
            )

        // This runs on every holder creation, so the helper fields are fetched again from the
        // entry point each time.
        initUtils()
        return ContactViewHolder(view)
    }

    private fun initUtils() {
        val appComponent = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        shareContentUtils = appComponent.farmerService
        userPrefs = appComponent.sessionManager
        deviceUtils = appComponent.timeHelper
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Both row kinds share one view type and layout, and the position alone decides which part
        // of the layout is shown.
        if (position == 0) {
            bindHeaderRow((holder as ContactViewHolder).binding)
        } else {
            bindContactRow(holder as ContactViewHolder)
        }
    }

    private fun bindHeaderRow(binding: ContactItemBinding) {
        binding.contactInfo.layout.visibility = View.VISIBLE

        setupSearch(binding)

        binding.contactInfo.shareInWhatsappGroup.setOnClickListener { view ->
            onShareClicked(view)
        }
        binding.subtitle.visibility = View.GONE
        binding.title.visibility = View.GONE
    }

    private fun bindContactRow(holder: ContactViewHolder) {
        val binding = holder.binding
        val contactInfo = binding.contactInfo
        // This undoes the header's visibility settings, since a holder that last showed position 0
        // can be reused for a contact row.
        contactInfo.layout.visibility = View.GONE
        binding.subtitle.visibility = View.VISIBLE
        binding.title.visibility = View.VISIBLE
        // bindingAdapterPosition indexes contactList directly, so index 0 is the header entry and
        // contacts start at 1.
        val contact = contactList[holder.bindingAdapterPosition]
        holder.bindContact(contact)
        // The listener captures this contact, and each rebind replaces it, so a recycled button
        // acts on the contact it currently shows.
        binding.title.setOnClickListener { view -> onInviteClicked(contact, holder, view) }
    }

    private fun onShareClicked(view: View) {
        shareContentUtils.shareTextToWhatsApp(context, shareText)
    }

    private fun onInviteClicked(
        contact: Contact,
        holder: ContactViewHolder,
        view: View,
    ) {
        // A contact is invited only once, so a tap on an already invited contact does nothing. The
        // flag is stored on the Contact object that data.syncContactList also holds, so it
        // survives re-filtering.
        if (!contact.isInvited) {
            contact.isInvited = true

            setInviteButtonStyle(
                holder.binding,
                R.drawable.blue_outline_round_box,
                R.color.baseColor,
                context.getString(R.string.invited),
            )

            // The number sent is contact.phone with "91" in front; for example, phone "12345"
            // becomes "9112345".
            if (deviceUtils.isPackageInstalled(context, "com.whatsapp")) {
                val phoneNumber = "91" + contact.phone
                shareContentUtils.sendWhatsAppMessage(
                    activity,
                    phoneNumber,
                    shareText,
                )
            } else {
                // Without WhatsApp, the phone without the prefix goes to the listener, and the
                // button still stays in the invited state.
                whatsAppNotInstalledListener.accept(contact.phone)
            }
        }
    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    private fun setupSearch(binding: ContactItemBinding) {
        val searchView = binding.contactInfo.searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            @SuppressLint("DefaultLocale")
            override fun onQueryTextChange(newText: String?): Boolean {
                // With no synced contacts, the list is left unchanged and the event is reported as
                // handled.
                if (data.syncContactList.isNullOrEmpty()) return true

                val items: MutableList<Contact> = ArrayList()

                // Matching is a case-insensitive substring test on name in the default locale; for
                // example, query "AB" matches a contact named "xaby".
                if (!TextSpanUtils.isFalseValue(newText)) {
                    data.syncContactList.forEach {
                        if (it.name.lowercase(Locale.getDefault()).contains(newText.toString().lowercase(Locale.getDefault()))) {
                            items.add(it)
                        }
                    }
                } else {
                    items.addAll(data.syncContactList)
                }

                // For example, a header plus 4 contacts gives count 5, so removal is notified at
                // positions 1–4. Two matches are then inserted at positions 1–2, leaving 3
                // entries. The list must hold the header, or contactList[0] throws.
                val count = contactList.size
                // Preserve header
                val header = contactList[0]
                contactList.clear()
                contactList.add(header)
                notifyItemRangeRemoved(1, count - 1)

                // Add filtered items below header
                contactList.addAll(items)
                notifyItemRangeInserted(1, items.size)

                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        })
    }

    /**
     * The title view serves as the invite button, and both bindContact and onInviteClicked style
     * it here, so the two states render the same way.
     */
    private fun setInviteButtonStyle(
        binding: ContactItemBinding,
        backgroundRes: Int,
        textColorRes: Int,
        text: String,
    ) {
        with(binding.title) {
            setBackgroundResource(backgroundRes)
            setTextColor(ContextCompat.getColor(this@ContactListAdapter.context, textColorRes))
            setText(text)
        }
    }
}
