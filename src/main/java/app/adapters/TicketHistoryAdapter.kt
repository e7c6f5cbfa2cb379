package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.bundle.bundleOf as toBundle
import app.di.AppComponent
import app.pellavio.com.farmer.BR
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.ticket.data.Ticket
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.DateUtils
import app.navigation.FragmentNavigator
import app.navigation.FragmentTransactionData
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.TicketBinding
import dagger.hilt.android.EntryPointAccessors
import extensions.isFalseValue

/**
 * The `TicketHistoryAdapter` class is a RecyclerView adapter responsible for displaying a list of
 * tickets in a ticket history view. It handles the binding of ticket data to individual items in
 * the list and provides user interaction with ticket items.
 *
 * @property tickets The list of tickets to display.
 * @property category The category associated with the tickets.
 */
class TicketHistoryAdapter(
    private val tickets: List<Ticket>,
    private val category: String
) : RecyclerView.Adapter<TicketHistoryAdapter.TicketViewHolder>() {

    /**
     * Set in onCreateViewHolder. onBindViewHolder uses them and relies on RecyclerView creating a
     * holder before binding it.
     */
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    private lateinit var appUtilities: AppUtilities
    private lateinit var fragmentHandler: FragmentNavigator
    private lateinit var helper: AnalyticsTracker

    /**
     * The `TicketViewHolder` class represents a single ticket item view in the RecyclerView.
     * It handles the binding of ticket data to the view.
     *
     * @property binding The data binding instance for the ticket item layout.
     */
    inner class TicketViewHolder(val binding: TicketBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the specified data to the view holder's data binding instance.
         *
         * @param obj The data object to bind to the layout.
         */
        fun bind(obj: Any) {
            // Runs the layout's binding expressions now, before onBindViewHolder sets texts by
            // hand. This keeps that later code in control of the final values.
            binding.setVariable(BR.ticket, obj)
            binding.executePendingBindings()
        }
    }

    // ---------------------------- OVERRIDE --------------------------------------
    /**
     * Binds the ticket data to the view holder and sets up UI elements, including text and icons.
     *
     * @param holder The `TicketViewHolder` instance that represents the view.
     * @param position The position of the item in the list.
     */
    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val tData = tickets[holder.bindingAdapterPosition]
        holder.bind(tData)

        holder.binding.run {
            // ticketStatus gets the creation date in day-month-year form.
            ticketStatus.text =
                DateUtils.convertFormat(tData.created_at, outputFormat = "dd-MM-yyyy")
            // Every row shows the same adapter-wide category, as "label: category".
            ticketNumber.text = String.format("%s: %s",
                context.getString(R.string.category),
                category)
            ticketUpdate.text =
                context.getString(appUtilities.getStatusStringRes(tData.status))

            // When isFalseValue holds for the description, ticketDetail is cleared.
            if (!isFalseValue(tData.freshdesk_response?.getDescriptionText())) {
                ticketDetail.text = String.format(
                    "%s: %s",
                    context.getString(R.string.issue), tData.freshdesk_response?.getDescriptionText()
                )
            } else {
                ticketDetail.text = ""
            }

            val ticketAttachments = tData.attachments
            val ticketImages = ticketAttachments?.images
            val ticketAudios = ticketAttachments?.audios

            // Null attachment lists count as empty. The branches cover none, images with or
            // without audio, and audio only. Every case sets both text and drawable.
            when {
                ticketImages.isNullOrEmpty() && ticketAudios.isNullOrEmpty() -> {
                    ticketDate.setText(R.string.no_pic_aud_attach)
                    ticketDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                !ticketImages.isNullOrEmpty() -> {
                    if (!ticketAudios.isNullOrEmpty()) {
                        ticketDate.setText(R.string.pic_and_aud_attach)
                        ticketDate.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_attachment,
                            0,
                            0,
                            0
                        )
                    } else {
                        ticketDate.setText(R.string.pic_attach)
                        ticketDate.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_attachment,
                            0,
                            0,
                            0
                        )
                    }
                }

                !ticketAudios.isNullOrEmpty() -> {
                    ticketDate.setText(R.string.audio_attach)
                    ticketDate.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_attachment,
                        0,
                        0,
                        0
                    )
                }
            }

            // Captures this row's ticket, so the click opens the ticket that was bound, not one
            // found by position later.
            root.setOnClickListener { onTicketClick(this@TicketHistoryAdapter, tData, it) }
        }
    }

    /**
     * Inflates the layout for a ticket item and creates a new `TicketViewHolder` instance.
     *
     * @param parent The ViewGroup that will contain the view.
     * @param viewType The type of view to create.
     * @return A new `TicketViewHolder` instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        context = parent.context
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        // The inflated binding is cast to TicketBinding. This fails if template_ticket_history
        // does not generate that class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.template_ticket_history,
            parent,
            false
        ) as TicketBinding
        // Must run after activity is assigned above, because the component is fetched from it.
        initDependency()
        return TicketViewHolder(binding)
    }

    /**
     * Returns the number of tickets in the list.
     *
     * @return The number of tickets.
     */
    override fun getItemCount(): Int {
        return tickets.size
    }

    /**
     * Initializes the dependency required for UI.
     */
    private fun initDependency() {
        val component = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        appUtilities = component.getUtility()
        helper = component.getSessionManager()
        // fragmentHandler comes from getNetworkClient, and onTicketClick navigates with it.
        fragmentHandler = component.getNetworkClient()
    }

    /**
     * onTicketClick sits in the companion, so it has no adapter instance of its own and takes one
     * explicitly.
     */
    companion object {
        /**
         * Handles the click event for the ticket item.
         *
         * @param adapter The instance of `TicketHistoryAdapter`.
         * @param ticket The ticket associated with the click event.
         * @param view The view that was clicked.
         */
        private fun onTicketClick(adapter: TicketHistoryAdapter, ticket: Ticket, view: View) {
            // The destination is named by string, and the ticket id goes in the bundle under "id".
            // The receiving fragment must read that same key.
            val ticketDetailsFragment = FragmentTransactionData(
                "TicketDetailFragment",
                toBundle("id" to ticket.id)
            )
            adapter.fragmentHandler.navigate(adapter.activity, ticketDetailsFragment)

        }
    }
}
